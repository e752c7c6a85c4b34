/*
 * Writes and reads tagged, length-prefixed fields in an Android Parcel. On write, h starts each
 * field with a length slot and its tag, and patches the previous field's length. On read, e walks
 * the fields forward from position. It stops when it finds the tag, meets a tag that sorts after
 * it, or reaches endPosition. a opens a nested codec over a sub-range at the parcel's current
 * position and hands it this codec's a, b and c.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelCodec extends ca2 {
	public final Parcel parcel;
	public final int startPosition;
	public final int endPosition;
	public final String prefix;
	public final SparseIntArray positions;
	public int position;
	public int lastPosition;
	public int currentTag;

	public ParcelCodec(Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new yd(0), new yd(0), new yd(0));
	}

	@Override
	public final ParcelCodec a() {
		// The child ends where this codec's next unscanned field begins, or at this codec's own
		// end if e has not moved yet. The prefix grows by two spaces per level.
		return new ParcelCodec(
				this.parcel,
				this.parcel.dataPosition(),
				this.position == this.startPosition ? this.endPosition : this.position,
				Strings.appendPair(new StringBuilder(), this.prefix, "  "),
				this.a,
				this.b,
				this.c);
	}

	@Override
	public final void h(int tag) {
		// lastPosition holds the previous field's tag, or -1 before the first field, so the first
		// call has nothing to patch.
		if (this.lastPosition >= 0) {
			int count = this.positions.get(this.lastPosition);
			int current = this.parcel.dataPosition();
			this.parcel.setDataPosition(count);
			// The patched length spans from the slot to the current position, header included. For
			// example, a slot at 100 with the current position at 140 stores 40.
			this.parcel.writeInt(current - count);
			this.parcel.setDataPosition(current);
		}

		this.lastPosition = tag;
		// Keyed by tag, so writing a tag twice replaces its remembered slot offset.
		this.positions.put(tag, this.parcel.dataPosition());
		this.parcel.writeInt(0);
		this.parcel.writeInt(tag);
	}

	@Override
	public final boolean e(int tag) {
		while (this.position < this.endPosition) {
			if (this.currentTag == tag) {
				return true;
			}

			// Tags are compared as decimal strings. For example, the current tag 10 sorts before a
			// wanted 9, so the scan goes on past it.
			if (String.valueOf(this.currentTag).compareTo(String.valueOf(tag)) > 0) {
				return false;
			}

			int oldPosition = this.position;
			this.parcel.setDataPosition(oldPosition);
			int tagLength = this.parcel.readInt();
			this.currentTag = this.parcel.readInt();
			// The stored length includes the 8-byte header, so adding it lands exactly on the next
			// field's length slot.
			this.position = this.position + tagLength;
		}

		boolean allRead;
		// After the range is used up, the last tag read can still be the one wanted.
		if (this.currentTag == tag) {
			allRead = true;
		} else {
			allRead = false;
		}

		return allRead;
	}

	public ParcelCodec(Parcel parcel, int position, int endPosition, String prefix, yd first, yd second, yd third) {
		super(first, second, third);
		this.parcel = parcel;
		this.startPosition = position;
		this.endPosition = endPosition;
		this.lastPosition = -1;
		this.currentTag = -1;
		this.position = position;
		this.positions = new SparseIntArray();
		this.prefix = prefix;
	}
}
