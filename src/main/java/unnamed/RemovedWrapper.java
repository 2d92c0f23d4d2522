/*
 * Holds one Item and prints it as Removed[item] in toString.
 */
package unnamed;

final class RemovedWrapper {
  public final Item item;

  public RemovedWrapper(Item id) {
    item = id;
  }

  @Override
  public String toString() {
    return "Removed[" + item + "]";
  }
}
