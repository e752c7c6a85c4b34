package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Modifier element that creates a TextInputModifierNode from an input service adapter, a render
 * target and a drawing context. On update it rebinds an existing node to the new values.
 */
final class LegacyTextInputElement extends ModifierNode {
    public final InputServiceAdapter serviceAdapter;
    public final RenderTarget legacyState;
    public final DrawingContext selectionManager;

    public LegacyTextInputElement(InputServiceAdapter serviceAdapter, RenderTarget legacyState, DrawingContext selectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyState = legacyState;
        this.selectionManager = selectionManager;
    }

    @Override
    public final Node2 create() {
        return new TextInputModifierNode(this.serviceAdapter, this.legacyState, this.selectionManager);
    }

    @Override
    public final void update(Node2 node) {
        TextInputModifierNode node2 = (TextInputModifierNode) node;
        // An attached node is still registered with its old session, so input is stopped and the
        // node released there before the session is swapped.
        if (node2.attached) {
            node2.inputSession.stopInput();
            node2.inputSession.release(node2);
        }

        node2.inputSession = this.serviceAdapter;
        // Only attached nodes register with the new adapter. The adapter holds one node at a time,
        // and finding another node already there fails.
        if (node2.attached) {
            if (this.serviceAdapter.inputNode != null) {
                InternalErrors.fail("Expected textInputModifierNode to be null");
            }
            this.serviceAdapter.inputNode = node2;
        }

        // These two fields are simply replaced and need no detach or attach step.
        node2.textFieldState = this.legacyState;
        node2.visualTransformation = this.selectionManager;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LegacyTextInputElement)) {
            return false;
        } else {
            LegacyTextInputElement that = (LegacyTextInputElement) other;
            // The adapter is compared with a null-tolerant equals, while the render target and
            // drawing context are compared by identity.
            if (Intrinsics.areEqual(this.serviceAdapter, that.serviceAdapter)) {
                if (this.legacyState == that.legacyState) {
                    return this.selectionManager == that.selectionManager;
                }
                return false;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with the multiply-by-31 scheme.
        int result = this.serviceAdapter.hashCode();
        result = 31 * result + this.legacyState.hashCode();
        result = 31 * result + this.selectionManager.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyState + ", textFieldSelectionManager=" + this.selectionManager + ')';
    }
}
