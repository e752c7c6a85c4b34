/*
 * Edit command that writes its text into a v20 buffer and then moves the cursor relative to that
 * text; equality, hashing and printing use only the text string and the cursor position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommitTextCommand implements u20 {
	public final ec text;
	public final int cursorPosition;

	public CommitTextCommand(ec annotatedText, int newCursorPosition) {
		this.text = annotatedText;
		this.cursorPosition = newCursorPosition;
	}

	@Override
	public final void a(v20 buffer) {
		int cursorBase;
		// A buffer.d other than -1 selects the d..e range for replacement; otherwise the b..c
		// range is replaced.
		if (buffer.d != -1) {
			buffer.d(buffer.d, buffer.e, this.text.f);
		} else {
			buffer.d(buffer.b, buffer.c, this.text.f);
		}
		int start = buffer.b;
		int end = buffer.c;
		if (start == end) {
			cursorBase = end;
		} else {
			cursorBase = -1;
		}
		// Example: if inserting "abc" leaves b and c at 10, position 1 targets 10 and position 0
		// targets 10 + 0 - 3 = 7.
		int newCursorPosition = this.cursorPosition;
		String text = this.text.f;
		// Positive positions count from the end of the inserted text, others from its start
		int target = newCursorPosition > 0 ? (cursorBase + newCursorPosition) - 1 : (cursorBase + newCursorPosition) - text.length();
		int clamped = t10.u(target, 0, buffer.a.b());
		buffer.f(clamped, clamped);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CommitTextCommand)) {
			return false;
		}
		CommitTextCommand other = (CommitTextCommand) obj;
		if (!Intrinsics.areEqual(this.text.f, other.text.f) || this.cursorPosition != other.cursorPosition) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return (this.text.f.hashCode() * 31) + this.cursorPosition;
	}

	@Override
	public final String toString() {
		return "CommitTextCommand(text='" + this.text.f + "', newCursorPosition=" + this.cursorPosition + ')';
	}

	/**
	 * Wraps a plain string in ec; the argument order is reversed relative to the primary
	 * constructor.
	 */
	public CommitTextCommand(int newCursorPosition, String text) {
		this(new ec(text), newCursorPosition);
	}
}
