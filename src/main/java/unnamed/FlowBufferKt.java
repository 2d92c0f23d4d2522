/*
 * Buffers a SourceFlow into a DataFlow through FlowBuffering.buffer, with a channel capacity built
 * from the hint 16.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlowBufferKt {
   public static final DataFlow toBufferedFlow(SourceFlow $this$toBufferedFlow) {
      Intrinsics.checkNotNullParameter($this$toBufferedFlow, "<this>");
      return FlowBuffering.buffer($this$toBufferedFlow, ChannelCapacity.fromHint(16));
   }
}
