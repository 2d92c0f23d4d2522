/*
 * Reads header lines from a BufferedInput until an empty line and collects them into a HeaderList.
 * All lines share one budget of 262144 characters: each read passes the remaining budget to
 * readLineStrict as its limit and then subtracts the line's length.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class HeaderReader {
   public static final Companion Companion = new Companion(null);
   private final BufferedInput source;
   private long remaining;

   public HeaderReader(BufferedInput source) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.source = source;
      this.remaining = 262144L;
   }

   public final HeaderList readHeaders() throws IOException {
      HeaderList.Builder builder = new HeaderList.Builder();

      while(true) {
         String line = this.readLine();
         // The empty line that ends the block is consumed but not added.
         if(line.length() == 0) {
            return builder.build();
         }

         builder.addLine(line);
      }
   }

   public final String readLine() throws IOException {
      String line = this.source.readLineStrict(this.remaining);
      // For example, a 100-character line lowers the budget from 262144 to 262044.
      this.remaining -= (long)line.length();
      return line;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker callDefaultConstructor) {
         this();
      }
   }
}
