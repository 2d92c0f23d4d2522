package unnamed;

/**
 * Represents sender for a specific element.
 *
 */
public class SendElement<E> extends SendOperation {
    private final E element;
    /**
     * The resumption continuation object for this send operation.
     */
    public final ResumableContinuation<UnitValue> continuation;

    /**
     * Creates a new sender for a specified {@code element}.
     * @param element The element to be sent.
     * @param continuation Sender's continuation.
     */
    public SendElement(E element, ResumableContinuation<? super UnitValue> continuation) {
        this.element = element;
        // Unchecked cast: this class only resumes the continuation with UnitValue, a token, or a
        // failure.
        this.continuation = (ResumableContinuation<UnitValue>) continuation;
    }

    @Override
    public void completeResumeSend() {
        continuation.completeResume(ResumeTokens.RESUME_TOKEN);
    }

    @Override
    public E getPollResult() {
        return element;
    }

    @Override
    public void resumeSendClosed(ClosedChannel<?> closed) {
        ContinuationHandle cont = continuation;
        Outcome.Companion companion = Outcome.COMPANION;
        // Resumes the sender with a failure holding the closed channel's send exception.
        cont.resumeWith(Outcome.create(Outcomes.failure(closed.getSendException())));
    }

    @Override
    public ResumeSymbol tryResumeSend(LinkedListNode.PrepareOperation idempotent) {
        // The idempotent argument is unused. A null from tryResume means this send was not
        // resumed, so null is returned instead of the token.
        if (continuation.tryResume(UnitValue.INSTANCE, null) == null)
            return null;
        return ResumeTokens.RESUME_TOKEN;
    }

    @Override
    public String toString() {
        return DebugStrings.getClassSimpleName(this) + '@' + DebugStrings.getHexAddress(this) + '(' + getPollResult() + ')';
    }
}
