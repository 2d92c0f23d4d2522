/*
 * Produces random numbers from ThreadLocalRandom.current(), so each thread uses its own generator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomImpl extends PlatformRandomBase {
   @Override
   public int nextInt2(int from, int until) {
      // from is inclusive and until is exclusive. When from is greater than or equal to until,
      // IllegalArgumentException is thrown.
      return ThreadLocalRandom.current().nextInt(from, until);
   }

   @Override
   public Random getRandom() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      Intrinsics.checkNotNullExpressionValue((Object)random, "current()");
      return (Random)random;
   }
}
