/*
 * Modifier node that registers itself as its InputSession's input node while attached and
 * publishes its latest placement coordinates through a mutable state.
 */
package unnamed;

public final class TextInputModifierNode extends Node2 implements InputNodeMarker, PlacementObserver {
    public InputSession session;
    public NodeTarget target;
    public TransformState transform;
    public final MutableValue coordinates;

    public TextInputModifierNode(InputSession inputSession, NodeTarget nodeTarget, TransformState transformState) {
        this.session = inputSession;
        this.target = nodeTarget;
        this.transform = transformState;
        this.coordinates = GameStateKt.mutableState(null);
    }

    @Override
    public final void onAttach() {
        InputSession inputSession = this.session;
        // One node per session: an existing registration triggers an error report before this node
        // takes its place.
        if (inputSession.inputNode != null) {
            Preconditions.reportError("Expected textInputModifierNode to be null");
        }
        inputSession.inputNode = this;
    }

    @Override
    public final void onDetach() {
        // Hands this node to session.detach rather than clearing inputNode directly.
        this.session.detach(this);
    }

    @Override
    public final void onPlaced(Coordinator placed) {
        // Each placement overwrites the state, so readers see only the latest coordinator; before
        // the first placement it holds null.
        this.coordinates.setValue(placed);
    }
}
