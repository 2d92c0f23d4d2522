/*
 * Send element that also carries a callback for an element that was never delivered.
 */
package unnamed;

public final class UndeliveredSend<E> extends SendElement<E> {
	public final Function1<E, Unit> onUndelivered;

	public UndeliveredSend(E e, CancellableContinuation<? super Unit> cont, Function1<? super E, Unit> onUndelivered) {
		super(e, cont);
		// Narrows the callback's type so it can be called with an E.
		this.onUndelivered =(Function1<E, Unit>) onUndelivered;
	}


	@Override
	public void handleUndelivered() {
		// Passes the element and the waiting continuation's context to the callback.
		UndeliveredElements.callUndeliveredElement(onUndelivered, getElement(), continuation.getContext());
	}

	@Override
	public boolean trySend() {
		// A delivered element is not reported as undelivered.
		return super.trySend();
	}

}
