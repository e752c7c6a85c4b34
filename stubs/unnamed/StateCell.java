// Stand-in for the state cell ReferenceHolder keeps beside its reference (new StateCell(); no member is called).
package unnamed;

public final class StateCell {
}
