/*
 * A callable reference that carries an arity and passes the receiver, owner, name, signature and
 * one flag bit to mj. It reports itself as its own reflected form. Equality with another
 * FunctionReference compares fields h, i and f and the results of e(). Against any other fl0 it
 * delegates to that object's equals with the cached reflected form. toString caches that form in e
 * on first use and then prints a fallback message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class FunctionReference extends mj implements cb0, fl0, ab0 {
	public final int arity;

	public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int i) {
		// Only bit 0 of flags reaches mj, as a boolean; for example, flags 3 passes true and flags
		// 2 passes false.
		super(receiver, owner, name, signature, (flags & 1) == 1);
		this.arity = arity;
	}

	@Override
	public final fl0 a() {
		wf1.a.getClass();
		return this;
	}

	@Override
	public final int d() {
		return this.arity;
	}

	@Override
	public final boolean equals(Object obj) {
		fl0 target = this;
		if (obj != this) {
			if (obj instanceof FunctionReference) {
				FunctionReference other = (FunctionReference) obj;
				if (this.h.equals(other.h) && this.i.equals(other.i) && Intrinsics.areEqual(this.f, other.f)
						&& e().equals(other.e())) {
					return true;
				}
			} else if (obj instanceof fl0) {
				// The first comparison against a foreign fl0 stores this object in e, so later
				// equals and toString calls reuse it.
				fl0 reflected = this.e;
				if (reflected == null) {
					a();
					this.e = this;
				} else {
					target = reflected;
				}
				return obj.equals(target);
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		e();
		// Folds e()'s hash, then h, then i, using multiplier 31. It is consistent with equals for
		// two FunctionReferences, which compare e(), h and i as well.
		int nameHash = MessageFormatter.hashWith(e().hashCode() * 31, 31, this.h);
		return this.i.hashCode() + nameHash;
	}

	@Override
	public final String toString() {
		fl0 reflected = this.e;
		if (reflected == null) {
			a();
			this.e = this;
			reflected = this;
		}

		// A reflected form other than this object prints itself instead of the fallback text.
		if (reflected != this) {
			return reflected.toString();
		} else {
			String str = this.h;
			// "<init>" gets the constructor wording, and any other value is inserted into the
			// function wording.
			if ("<init>".equals(str)) {
				str = "constructor (Kotlin reflection is not available)";
			} else {
				str = Strings.concat3("function ", str, " (Kotlin reflection is not available)");
			}

			return str;
		}
	}

	public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
		// Supplies lj.e as the receiver and 0 as the final argument.
		this(arity, lj.e, owner, name, signature, flags, 0);
	}
}
