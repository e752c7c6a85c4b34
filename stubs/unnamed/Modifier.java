// Stand-in for androidx.compose.ui.Modifier: a chain of elements; the host applies the ones it knows (padding,
// width/height, background, clickable, toggleable, weight, offset) to the plain view of the node.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface Modifier extends lx0 {
    /** The elements of this chain, outermost first. */
    List<Modifier> elements();

    default Modifier then(Modifier other) {
        if (other == null || other == EmptyModifier.Companion) return this;
        if (this == EmptyModifier.Companion) return other;
        ArrayList<Modifier> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new Combined(all);
    }

    final class Combined implements Modifier {
        private final List<Modifier> elements;

        Combined(List<Modifier> elements) {
            this.elements = elements;
        }

        @Override
        public List<Modifier> elements() {
            return elements;
        }
    }

    abstract class Element implements Modifier {
        @Override
        public List<Modifier> elements() {
            return List.of(this);
        }
    }

    final class Padding extends Element {
        public final float start, top, end, bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** fillMaxWidth (width < 0) or a fixed width/height in dp (NaN: not set). */
    final class Size extends Element {
        public final float width, height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    final class Background extends Element {
        public final long color;

        public Background(long color) {
            this.color = color;
        }
    }

    class Clickable extends Element {
        public final Function0<?> onClick;

        public Clickable(Function0<?> onClick) {
            this.onClick = onClick;
        }
    }

    final class Toggleable extends Element {
        public final boolean value;
        public final Function1<Object, ?> onValueChange;

        public Toggleable(boolean value, Function1<Object, ?> onValueChange) {
            this.value = value;
            this.onValueChange = onValueChange;
        }
    }

    /** offset(x, y) in dp: moves the node from where it is laid out, as Compose places it. */
    final class Offset extends Element {
        public final float x, y;

        public Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    final class Weight extends Element {
        public final float weight;

        public Weight(float weight) {
            this.weight = weight;
        }
    }
}
