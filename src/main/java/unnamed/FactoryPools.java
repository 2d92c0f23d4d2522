package unnamed;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for creating {@link Pool} instances.
 */
public final class FactoryPools {

	public interface Factory<T> {
		T create();
	}

	public interface Poolable {

		PoolState getPoolState();
	}

	public interface Resetter<T> {
		void reset(T instance);
	}

	/**
	 * One resetter serves every type because it never touches its argument, which keeps the
	 * unchecked cast in getNoOpResetter sound.
	 */
	private static final Resetter<Object> noOpResetter =
			new Resetter<Object>() {
				@Override
				public void reset(Object instance) {
					// Do nothing.
				}
			};

	/** A {@link Pool} that delegates to another {@link Pool} and resets released instances. */
	private static final class ResetterPool<T> implements Pool<T> {

		private final Pool<T> delegate;
		private final Factory<T> factory;
		private final Resetter<T> resetter;

		ResetterPool(Pool<T> delegate, Factory<T> factory, Resetter<T> resetter) {
			this.delegate = delegate;
			this.factory = factory;
			this.resetter = resetter;
		}

		@Override
		public T acquire() {
			T result = delegate.acquire();
			// When the backing pool yields null, a fresh instance is built by the factory.
			if (result == null) {
				result = factory.create();
				if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
					Log.v("FactoryPools", "Created new " + result.getClass());
				}
			}
			// Poolable objects are flagged in use on acquire and released on release, so their
			// state tracks pool ownership.
			if (result instanceof Poolable) {
				((Poolable) result).getPoolState().setReleased(false /*isReleased*/);
			}
			return result;
		}

		@Override
		public boolean release(T instance) {
			// The released flag is set before the reset, and both happen whatever the backing pool
			// then returns.
			if (instance instanceof Poolable) {
				((Poolable) instance).getPoolState().setReleased(true /*isReleased*/);
			}
			resetter.reset(instance);
			return delegate.release(instance);
		}
	}

	/**
	 * Returns a pool of the given size for {@link Poolable} objects.
	 *
	 * @param size The size of the backing pool.
	 * @param factory The object factory.
	 * @param <T> The type of pooled objects.
	 */
	public static <T extends Poolable> Pool<T> createSizedPool(
			int size, Factory<T> factory) {
		return createPool(new SimplePool<T>(size), factory);
	}

	private static <T extends Poolable> Pool<T> createPool(
			Pool<T> pool, Factory<T> factory) {
		return createPoolWithResetter(pool, factory, FactoryPools.<T>getNoOpResetter());
	}

	private static <T> Pool<T> createPoolWithResetter(
			Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
		return new ResetterPool<T>(pool, factory, resetter);
	}

	/** Returns a pool that creates Lists. */
	public static <T> Pool<List<T>> createListPool() {
		// Uses a backing pool of size 20.
		return createSizedListPool(20);
	}

	/**
	 * Returns a pool that creates lists and clears them when they are released.
	 *
	 * @param size The size of the backing pool.
	 * @param <T> The type of the objects in the list being pooled.
	 */
	public static <T> Pool<List<T>> createSizedListPool(int size) {
		return createPoolWithResetter(
				new SimplePool<List<T>>(size),
				new Factory<List<T>>() {
					@Override
					public List<T> create() {
						return new ArrayList<T>();
					}
				},
				new Resetter<List<T>>() {
					@Override
					public void reset(List<T> instance) {
						// Lists are emptied on release, so every acquired list starts empty.
						instance.clear();
					}
				});
	}


	@SuppressWarnings("unchecked")
	private static <T> Resetter<T> getNoOpResetter() {
		return (Resetter<T>) noOpResetter;
	}
}
