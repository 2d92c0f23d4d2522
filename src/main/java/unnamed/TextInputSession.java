/*
 * Holds the platform text input service and an AtomicReference to the current session, which
 * starts empty, so the session can be read and swapped atomically across threads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public class TextInputSession {
   private final TextInputPlatform platformTextInputService;
   private final AtomicReference<Object> currentSession;

   public TextInputSession(TextInputPlatform platformTextInputService) {
      Intrinsics.checkNotNullParameter(platformTextInputService, "platformTextInputService");
      this.platformTextInputService = platformTextInputService;
      this.currentSession = new AtomicReference((Object)null);
   }
}
