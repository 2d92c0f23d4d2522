/*
 * A flow whose collection runs the stored suspending block with the given collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

final class BlockFlow<T> extends AbstractFlow<T> {

	private final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

	public BlockFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
		// Narrows the wildcard types so the block can be invoked directly.
		this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
	}

	@Override
	public Object collect(FlowCollector<? super T> collector,  Continuation<? super Unit> continuation) {
		final Object object = this.block.invoke(collector, continuation);
		// The suspension marker must be passed up unchanged. Any other result means the block
		// finished, so Unit is returned.
		if (object == CoroutineIntrinsics.getCoroutineSuspended()) {
			return object;
		}
		return Unit.INSTANCE;
	}
}
