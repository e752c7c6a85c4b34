// Stand-in for androidx.compose.ui.platform.ComposeView: composes its content with ComposerImpl and shows the node
// tree as plain views (layout nodes as LinearLayout/FrameLayout/ScrollView, text as TextView, switches as
// CompoundButtons, clickable/toggleable modifiers as click listeners calling the code's lambdas). A state write
// (LiveStateHolder, Counter) makes every live host recompose on the main looper. No drawing, animation or
// measuring beyond what those views do.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

/**
 * Unlike ComposeView, each pass discards every child view and builds new ones from a fresh
 * LayoutNode tree, so view state such as scroll position, focus or a text field's cursor does not
 * carry over; only the remembered slots in the one ComposerImpl survive between passes. A state
 * write recomposes every registered host from its root, where Compose reruns only the scopes that
 * read the changed state.
 */
public class ComposeHostView extends FrameLayout {
    private static final Set<ComposeHostView> HOSTS = Collections.newSetFromMap(new WeakHashMap<>());
    private static boolean composing;

    private final ComposerImpl composer = new lb0();
    private Function2<Object, Object, Object> content;
    private Object parentContext;
    private boolean pending;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** A state was written: every live host recomposes once on the main looper. */
    static void stateChanged() {
        if (composing) {
            return;
        }
        ArrayList<ComposeHostView> hosts;
        synchronized (HOSTS) {
            hosts = new ArrayList<>(HOSTS);
        }
        for (ComposeHostView host : hosts) {
            host.scheduleRecompose();
        }
    }

    private void scheduleRecompose() {
        if (pending) return;
        pending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            pending = false;
            recompose();
        });
    }

    /**
     * The parent is only stored here, unlike ComposeView, which composes its content as a child of
     * the given CompositionContext.
     */
    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public void setContent(Object content) {
        this.content = (Function2<Object, Object, Object>) content;
        synchronized (HOSTS) {
            HOSTS.add(this);
        }
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (HOSTS) {
            HOSTS.remove(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            synchronized (HOSTS) {
                HOSTS.add(this);
            }
        }
    }

    /** As Compose measures: a root node that fills takes the whole space the host is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean fillW = false, fillH = false;
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
            fillW |= lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
            fillH |= lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (fillW && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        if (fillH && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Runs the content again from the root and replaces the views. */
    public void recompose() {
        if (content == null) return;
        LayoutNode root = new LayoutNode();
        composing = true;
        try {
            composer.hostContext = getContext();
            composer.startComposition(root);
            content.invoke(composer, 0);
            composer.endComposition();
        } finally {
            composing = false;
        }
        removeAllViews();
        for (LayoutNode child : root.children) {
            View v = build(child, false);
            addView(v, frameParams(child));
        }
    }

    private int px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private static int argb(long color) {
        return (int) (color >>> 32);
    }

    private View build(LayoutNode n, boolean unused) {
        Context ctx = getContext();
        View view;
        ViewGroup childHost = null;
        int orientation = -1;
        if (n.textField) {
            view = editText(ctx, n);
        } else if (n.text != null) {
            TextView tv = new TextView(ctx);
            tv.setText(n.text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, n.textSizeSp > 0 ? n.textSizeSp : 14f);
            if (n.textColor != 16L && n.textColor != 0L) tv.setTextColor(argb(n.textColor));
            if (n.bold) tv.setTypeface(Typeface.DEFAULT_BOLD);
            view = tv;
        } else if (n.toggleKind != 0) {
            // A CompoundButton flips its own checked state when tapped, before the listener runs,
            // while a Compose Switch or Checkbox shows only the checked value it is given.
            CompoundButton b = n.toggleKind == 1 ? new Switch(ctx) : new CheckBox(ctx);
            b.setChecked(n.checked);
            if (n.onCheckedChange != null) {
                b.setOnCheckedChangeListener((button, isChecked) -> n.onCheckedChange.invoke(isChecked));
            }
            view = b;
        } else {
            int kind = n.measurePolicy == null ? MeasurePolicy.BOX : n.measurePolicy.kind;
            if (kind == MeasurePolicy.COLUMN || kind == MeasurePolicy.ROW) {
                LinearLayout ll = new LinearLayout(ctx);
                ll.setOrientation(kind == MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                if (n.measurePolicy.gravity != 0) ll.setGravity(n.measurePolicy.gravity);
                orientation = ll.getOrientation();
                view = ll;
                childHost = ll;
            } else if (kind == MeasurePolicy.LAZY_COLUMN) {
                ScrollView sv = new ScrollView(ctx);
                LinearLayout ll = new LinearLayout(ctx);
                ll.setOrientation(LinearLayout.VERTICAL);
                sv.addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                orientation = LinearLayout.VERTICAL;
                view = sv;
                childHost = ll;
            } else {
                FrameLayout fl = new FrameLayout(ctx);
                view = fl;
                childHost = fl;
            }
            int spacing = n.measurePolicy == null ? 0 : px(n.measurePolicy.spacingDp);
            for (int i = 0; i < n.children.size(); i++) {
                LayoutNode child = n.children.get(i);
                View cv = build(child, false);
                if (orientation >= 0) {
                    LinearLayout.LayoutParams lp = linearParams(child);
                    if (i > 0) {
                        if (orientation == LinearLayout.VERTICAL) lp.topMargin += spacing;
                        else lp.leftMargin += spacing;
                    }
                    childHost.addView(cv, lp);
                } else {
                    FrameLayout.LayoutParams lp = frameParams(child);
                    if (n.measurePolicy != null && n.measurePolicy.gravity != 0) lp.gravity = n.measurePolicy.gravity;
                    childHost.addView(cv, lp);
                }
            }
        }
        applyModifier(view, n);
        return view;
    }

    private void applyModifier(View view, LayoutNode n) {
        for (Modifier m : n.modifier.elements()) {
            if (m instanceof Modifier.Padding) {
                Modifier.Padding p = (Modifier.Padding) m;
                view.setPadding(view.getPaddingLeft() + px(p.start), view.getPaddingTop() + px(p.top),
                        view.getPaddingRight() + px(p.end), view.getPaddingBottom() + px(p.bottom));
            } else if (m instanceof Modifier.Background) {
                view.setBackgroundColor(argb(((Modifier.Background) m).color));
            } else if (m instanceof Modifier.Clickable) {
                Modifier.Clickable c = (Modifier.Clickable) m;
                view.setOnClickListener(v -> c.onClick.invoke());
            } else if (m instanceof Modifier.Size && ((Modifier.Size) m).width > -1f && ((Modifier.Size) m).width < 0f) {
                view.setPivotX(0f);
                view.setScaleX(-((Modifier.Size) m).width);
            } else if (m instanceof Modifier.Offset) {
                view.setTranslationX(px(((Modifier.Offset) m).x));
                view.setTranslationY(px(((Modifier.Offset) m).y));
            } else if (m instanceof Modifier.Toggleable) {
                Modifier.Toggleable t = (Modifier.Toggleable) m;
                view.setOnClickListener(v -> t.onValueChange.invoke(!t.value));
            }
        }
    }

    private int[] size(LayoutNode n) {
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (n.measurePolicy != null && n.measurePolicy.kind == MeasurePolicy.LAZY_COLUMN) {
            w = ViewGroup.LayoutParams.MATCH_PARENT;
            h = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (fillsWidth(n)) w = ViewGroup.LayoutParams.MATCH_PARENT;
        for (Modifier m : n.modifier.elements()) {
            if (m instanceof Modifier.Size) {
                Modifier.Size s = (Modifier.Size) m;
                if (s.width < 0) w = ViewGroup.LayoutParams.MATCH_PARENT;
                else if (!Float.isNaN(s.width)) w = px(s.width);
                if (s.height < 0) h = ViewGroup.LayoutParams.MATCH_PARENT;
                else if (!Float.isNaN(s.height)) h = px(s.height);
            }
        }
        return new int[]{w, h};
    }

    /** As Compose measures: a node that sets no width of its own is as wide as the space offered when a child fills it. */
    private static boolean fillsWidth(LayoutNode n) {
        for (Modifier m : n.modifier.elements()) {
            if (m instanceof Modifier.Size && !Float.isNaN(((Modifier.Size) m).width)) return ((Modifier.Size) m).width < 0;
        }
        for (LayoutNode child : n.children) {
            if (fillsWidth(child)) return true;
        }
        return false;
    }

    private LinearLayout.LayoutParams linearParams(LayoutNode n) {
        int[] s = size(n);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(s[0], s[1]);
        for (Modifier m : n.modifier.elements()) {
            if (m instanceof Modifier.Weight) lp.weight = ((Modifier.Weight) m).weight;
        }
        return lp;
    }

    private FrameLayout.LayoutParams frameParams(LayoutNode n) {
        int[] s = size(n);
        return new FrameLayout.LayoutParams(s[0], s[1]);
    }

    /** A text field node as an EditText showing the node's text; each edit goes to the code's onValueChange. */
    private static View editText(Context ctx, LayoutNode n) {
        android.widget.EditText et = new android.widget.EditText(ctx);
        et.setSingleLine(true);
        et.setText(n.text == null ? "" : n.text);
        et.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (n.onTextChange != null) n.onTextChange.invoke(s.toString());
            }
        });
        return et;
    }
}
