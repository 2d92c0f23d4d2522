/*
 * Static wrappers over android.view.Gravity. apply places a w-by-h box inside container according
 * to the gravity and layout direction, writing the result into outRect through GravityApi.
 * getAbsoluteGravity turns relative START/END bits into LEFT/RIGHT.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {
   public static void apply(int gravity, int w, int h, Rect container, Rect outRect,
         int layoutDirection) {
      GravityApi.applyInRect(gravity, w, h, container, outRect, layoutDirection);
   }

   public static int getAbsoluteGravity(int gravity, int layoutDirection) {
      return Gravity.getAbsoluteGravity(gravity, layoutDirection);
   }

   static class GravityApi {
      /**
       * xAdj and yAdj shift the placed box by that many pixels, as Gravity.apply defines.
       */
      static void applyFull(int gravity, int w, int h, Rect container, int xAdj, int yAdj,
            Rect outRect, int layoutDirection) {
         Gravity.apply(gravity, w, h, container, xAdj, yAdj, outRect, layoutDirection);
      }

      static void applyInRect(int gravity, int w, int h, Rect container, Rect outRect,
            int layoutDirection) {
         Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
      }

      /**
       * Moves or clips inoutObj in place so it is visible within display. The gravity's
       * display-clip flags change that behavior.
       */
      static void applyDisplay(int gravity, Rect display, Rect inoutObj, int layoutDirection) {
         Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
      }
   }
}
