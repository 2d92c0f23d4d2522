package unnamed;

import com.facebook.common.internal.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * Resolves range states and breakpoints from a {@link BreakpointProvider}.
 */
public class BreakpointResolver implements RangeStateResolver {

	/**
	 * Interface that gives information about count and breakpoints
	 */
	public interface BreakpointProvider {

		/**
		 * {@link Integer} number of element in the list
		 *
		 * @return int count
		 */
		int getCount();

		/**
		 * List of the breakpoints in ascending order
		 *
		 * @return {@link List}
		 */
		List<Integer> getBreakpoints();
	}

	private final BreakpointProvider provider;

	/**
	 * Creates a resolver with a count of zero and a breakpoint at every element.
	 */
	public BreakpointResolver() {
		// With count 0 every index is out of range, and no breakpoints means one after every
		// position.
		this(new EmptyBreakpointProvider());
	}

	/**
	 * @param provider the {@link BreakpointProvider}
	 */
	public BreakpointResolver(BreakpointProvider provider) {
		this.provider = Preconditions.checkNotNull(provider);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RangeState getRangeState(final int index) {
		// The second flag is true for every index at or past the count.
		return RangeStates.of(index, index >= provider.getCount(), false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int nextBreakpoint(final int position) {
		List<Integer> breakpoints = provider.getBreakpoints();
		if (breakpoints == null || breakpoints.isEmpty()) {
			return position + 1;
		}

		// Relies on ascending order: the first breakpoint strictly after position wins, so with
		// [3, 7] position 3 gives 7 and position 7 gives Integer.MAX_VALUE.
		for (int i = 0; i < breakpoints.size(); i++) {
			if (breakpoints.get(i) > position) {
				return breakpoints.get(i);
			}
		}

		return Integer.MAX_VALUE;
	}

	private static class EmptyBreakpointProvider implements BreakpointProvider {

		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public List<Integer> getBreakpoints() {
			return Collections.emptyList();
		}
	}
}
