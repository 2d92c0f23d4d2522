/*
 * Growable stack of primitive ints. It uses an array that starts with 10 slots and doubles when
 * full, and size marks the next free slot.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class IntStack {
    private int size;
    private int[] values = new int[10];

    /**
     * Only resets the count. Old values stay in the array until later pushes overwrite them.
     */
    public final void clear() {
        this.size = 0;
    }

    public final int getSize() {
        return this.size;
    }

    public final int indexOf(int element) {
        int end = this.size;
        for (int index = 0; index < end; index++) {
            if (this.values[index] == element) {
                return index;
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * On an empty stack this reads index -1 and throws ArrayIndexOutOfBoundsException;
     * peekOrDefault avoids that.
     */
    public final int peek() {
        return this.values[this.size - 1];
    }

    public final int get(int index) {
        return this.values[index];
    }

    public final int peekOrDefault(int defaultVal) {
        return this.size > 0 ? peek() : defaultVal;
    }

    public final int pop() {
        int[] array = this.values;
        int i = this.size - 1;
        this.size = i;
        return array[i];
    }

    public final void push(int element) {
        if (this.size >= this.values.length) {
            // For example, the 11th push grows the array from 10 to 20 slots, and the 21st push
            // grows it to 40.
            int[] copyOf = Arrays.copyOf(this.values, this.values.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.values = copyOf;
        }
        int[] array = this.values;
        int i = this.size;
        this.size = i + 1;
        array[i] = element;
    }
}
