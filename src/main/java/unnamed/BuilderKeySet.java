/*
 * A live set view of a MapBuilder's keys: size, contains, clear and remove act directly on the
 * builder, and iteration walks its keys. Adding throws UnsupportedOperationException, because a
 * key alone has no value to store.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class BuilderKeySet<K, V> extends MutableSetBase<K> {
   private final MapBuilder<K, V> builder;

   public BuilderKeySet(MapBuilder<K, V> builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      this.builder = builder;
   }

   public boolean add(K element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public int getSize() {
      return this.builder.size();
   }

   public void clear() {
      this.builder.clear();
   }

   public boolean contains(Object element) {
      return this.builder.containsKey(element);
   }

   public Iterator<K> iterator() {
      return (Iterator)(new MapBuilderKeysIterator(this.builder));
   }

   public boolean remove(Object element) {
      // containsKey is checked first because the builder's remove returns a value, which cannot
      // tell an absent key from one mapped to null. The method returns true only when a key was
      // removed.
      if(this.builder.containsKey(element)) {
         this.builder.remove(element);
         return true;
      } else {
         return false;
      }
   }
}
