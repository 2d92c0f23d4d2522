/*
 * Font family that wraps a Typeface and uses value equality. Two instances are equal, and hash
 * alike, when their typefaces are equal; a null typeface hashes to 0.
 */
package unnamed;

import android.graphics.Typeface;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedFontFamily extends FontFamilyBase {
   private Typeface typeface;

   public final Typeface getTypeface() {
      return this.typeface;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadedFontFamily)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.typeface, ((LoadedFontFamily)other).typeface);
      }
   }

   @Override
   public int hashCode() {
      return this.typeface == null ? 0 : this.typeface.hashCode();
   }

   @Override
   public String toString() {
      return "LoadedFontFamily(typeface=" + this.typeface + ')';
   }

   /**
    * Passes false and null to the base; this constructor leaves typeface null.
    */
   protected LoadedFontFamily() {
      super(false, null);
   }
}
