/*
 * Fixed-capacity last-in, first-out object pool. release pushes onto an array-backed stack, and
 * acquire pops the most recently released instance, or returns null when the pool is empty.
 */
package unnamed;

import androidx.core.util.Pools.Pool;

public class BoundedPool<T> implements Pool<T> {
    private final Object[] pool;
    private int size;

    public BoundedPool(int maxPoolSize) {
        if(maxPoolSize<=0){
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool=new Object[maxPoolSize];
    }

    /**
     * Compares by identity (==), not equals, with a linear scan over the filled slots.
     */
    private boolean contains(T instance){
        for(int i=0;i<size;i++){
            if(pool[i]==instance){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean release(T instance) {
        if(contains(instance)){
            throw new IllegalStateException("Already in the pool!");
        }
        // When every slot is full, release returns false and the instance is not kept.
        if(size<this.pool.length){
            pool[size]=instance;
            size++;
            return true;
        }
        return false;
    }

    @Override
    public T acquire() {
        if(size>0){
            int lastIndex=size-1;
            Object obj=pool[lastIndex];
            // Clears the slot so the pool keeps no reference to an object it has handed out.
            pool[lastIndex]=null;
            size--;
            return (T)obj;
        }
        return null;
    }
}
