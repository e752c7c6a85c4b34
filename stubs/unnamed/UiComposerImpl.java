// Stand-in for androidx.compose.runtime.ComposerImpl under another name the decompiled files use (UiComposerImpl); the
// composer instance (lb0) is one.
package unnamed;

public class UiComposerImpl extends ComposerImpl implements UiComposer {
}
