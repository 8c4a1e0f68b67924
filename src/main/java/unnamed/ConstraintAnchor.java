/*
 * Models one attachment point of a Widget (a side, the baseline or a center) that can be linked to
 * an anchor on another widget with an offset. Connecting stores the target and adds this anchor to
 * the target's dependents set, so links can be followed both ways; reset and copyFrom take this
 * anchor out of that set before changing the target. isConnectionAllowed decides which anchor
 * types may be joined, while canConnectTo follows existing connections to refuse cycles and
 * accepts only the parent or a sibling. getOffset chooses between the normal offset, the gone
 * offset and zero from the visibility of the owner and the target's owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 *
 * A connection to another widget
 *
 */
public class ConstraintAnchor {
    /**
     * Marks goneOffset as not set; Integer.MIN_VALUE keeps it apart from any ordinary offset.
     */
    private static final int UNSET = Integer.MIN_VALUE;
    /**
     * Anchors whose target is this anchor. It stays null until something first connects here, and
     * reset on the connecting side sets it back to null once it is empty.
     */
    private HashSet<ConstraintAnchor> dependents = null;
    public ResolutionVariable resolutionNode;
    public final Widget owner;
    public final Type2 type;
    /**
     * The anchor this one is linked to; null means unconnected, which is all isConnected checks.
     */
    public ConstraintAnchor target;
    public int offset = 0;
    /**
     * Returned by getOffset instead of offset when the target's owner has visibility 8; UNSET
     * turns this off.
     */
    public int goneOffset = UNSET;
    /**
     * While false, getMargin returns 0 whatever margin holds.
     */
    private boolean hasMargin;
    private int margin;
    private static final boolean DEBUG = false;

    public enum Type2 {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    public ConstraintAnchor(Widget owner, Type2 type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Depth-first search from source through connected anchors that are compatible with this one's
     * type, returning true once it reaches this anchor's owner. For example, if B's LEFT targets
     * A's RIGHT and this is A's LEFT, the search visits B, follows its LEFT to A and returns true.
     */
    private boolean isConnectedTo(Widget source, HashSet<Widget> stack) {
        // Each widget is visited at most once, so a cycle of connections ends the search instead
        // of looping.
        if (stack.contains(source)) {
            return false;
        }
        stack.add(source);
        if (source == getOwner()) {
            return true;
        }
        ArrayList<ConstraintAnchor> anchors = source.getAnchors();
        int few = anchors.size();
        for (int i = 0; i < few; i++) {
            ConstraintAnchor anchor = anchors.get(i);
            if (anchor.isCompatibleWith(this)) {
                if (anchor.isConnected()) {
                    if (isConnectedTo(anchor.getTarget().getOwner(), stack)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void setMargin(int margin) {
        this.margin = margin;
        hasMargin = true;
    }

    /**
     * Ignored while unconnected, so gone offsets and offsets must be set after connect.
     */
    public void setGoneOffset(int offset) {
        if (isConnected()) {
            goneOffset = offset;
        }
    }

    public void setOffset(int offset) {
        if (isConnected()) {
            this.offset = offset;
        }
    }

    /**
     * Passes UNSET as the gone offset and no forcing, so the type rules of isConnectionAllowed
     * apply and any earlier gone offset is cleared.
     */
    public boolean connect(ConstraintAnchor toAnchor, int offset) {
        return connectInternal(toAnchor, offset, UNSET, false);
    }

    public boolean connectInternal(
            ConstraintAnchor toAnchor, int offset, int goneOffset, boolean forceConnection) {
        // A null target disconnects fully through reset and still reports success.
        if (toAnchor == null) {
            reset();
            return true;
        }
        // forceConnection skips the type rules entirely.
        if (!forceConnection && !isConnectionAllowed(toAnchor)) {
            return false;
        }
        target = toAnchor;
        // The back-link set on the target is created on first use.
        if (target.dependents == null) {
            target.dependents = new HashSet<>();
        }
        HashSet<ConstraintAnchor> dependents = target.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        this.offset = offset;
        this.goneOffset = goneOffset;
        return true;
    }

    /**
     * Detaches from the current target's dependents, then looks up the widget that map pairs with
     * the source target's owner and takes its anchor of the same type. map must contain that
     * owner, or HashMap.get returns null and getAnchor fails.
     */
    public void copyFrom(ConstraintAnchor source, HashMap<Widget, Widget> map) {
        if (target != null) {
            HashSet<ConstraintAnchor> dependents = target.dependents;
            if (dependents != null) {
                dependents.remove(this);
            }
        }
        if (source.target != null) {
            Type2 targetType = source.target.getType();
            target = map.get(source.target.owner).getAnchor(targetType);
        } else {
            target = null;
        }
        if (target != null) {
            if (target.dependents == null) {
                target.dependents = new HashSet<>();
            }
            target.dependents.add(this);
        }
        this.offset = source.offset;
        this.goneOffset = source.goneOffset;
    }

    /**
     * Passes the owner of each dependent, with dx unchanged, to WidgetGrouping.collectDependents;
     * does nothing when there are no dependents.
     */
    public void applyToDependents(
            int dx, ArrayList<WidgetGroup> groups, WidgetGroup group) {
        final HashSet<ConstraintAnchor> list = dependents;
        if (list != null) {
            Iterator<ConstraintAnchor> iter = list.iterator();
            while (iter.hasNext()) {
                ConstraintAnchor constraintAnchor = iter.next();
                WidgetGrouping.collectDependents(constraintAnchor.owner, dx, groups, group);
            }
        }
    }

    public HashSet<ConstraintAnchor> getDependents() {
        return dependents;
    }

    /**
     * Gives 0 unless setMargin was called after the last reset or resetMargin.
     */
    public int getMargin() {
        if (!hasMargin) {
            return 0;
        }
        return margin;
    }

    /**
     * Owner at visibility 8 gives 0. Otherwise, if a gone offset is set and the target's owner is
     * at visibility 8, that is used. Example: offset 16 and gone offset 4 with the target hidden
     * yields 4; with the target visible it yields 16.
     */
    public int getOffset() {
        if (owner.getVisibility() == 8) return 0;
        if (goneOffset != UNSET && target != null && target.owner.getVisibility() == 8) {
            return goneOffset;
        }
        return offset;
    }

    /**
     * Returns the opposite side on the same widget (LEFT gives RIGHT, TOP gives BOTTOM), and null
     * for anchors that are not sides.
     */
    public final ConstraintAnchor getSideAnchor() {
        switch (type) {
            case LEFT:
                return owner.rightAnchor;
            case RIGHT:
                return owner.leftAnchor;
            case TOP:
                return owner.bottomAnchor;
            case BOTTOM:
                return owner.topAnchor;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
        }
        throw new AssertionError(type.name());
    }

    public Widget getOwner() {
        return owner;
    }

    public ResolutionVariable getResolutionNode() {
        return resolutionNode;
    }

    public ConstraintAnchor getTarget() {
        return target;
    }

    public Type2 getType() {
        return type;
    }

    /**
     * True when any dependent's opposite side anchor is connected. Dependents are expected to be
     * side anchors, since getSideAnchor gives null for the others.
     */
    public boolean hasConnectedDependent() {
        final HashSet<ConstraintAnchor> list = dependents;
        if (list == null) {
            return false;
        }
        Iterator<ConstraintAnchor> iter = list.iterator();
        while (iter.hasNext()) {
            ConstraintAnchor constraintAnchor = iter.next();
            if (constraintAnchor.getSideAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasDependents() {
        return dependents != null && dependents.size() > 0;
    }

    public boolean hasMarginSet() {
        return hasMargin;
    }

    public boolean isConnected() {
        return (target != null);
    }

    /**
     * Refuses a target widget from which compatible connections already lead back to this owner,
     * since that would close a loop; then accepts the owner's parent or any widget sharing that
     * parent.
     */
    public boolean canConnectTo(Widget targetWidget) {
        if (isConnectedTo(targetWidget, new HashSet<>())) {
            return false;
        }
        Widget parent = getOwner().getParent();
        if (parent == targetWidget) {
            return true;
        }
        return (targetWidget.getParent() == parent);
    }

    public boolean isValidConnection(Widget source, ConstraintAnchor anchor) {
        return canConnectTo(source);
    }

    public boolean isSideAnchor() {
        switch (type) {
            case LEFT:
            case RIGHT:
            case TOP:
            case BOTTOM:
                return true;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return false;
        }
        throw new AssertionError(type.name());
    }

    @Override
    public String toString() {
        return owner.getDebugName() + ":" + type.toString();
    }

    /**
     * Same type always matches. CENTER matches all but BASELINE, LEFT, RIGHT and CENTER_X match
     * one another, and TOP, BOTTOM, CENTER_Y and BASELINE match one another. NONE matches only
     * NONE.
     */
    public boolean isCompatibleWith(ConstraintAnchor anchor) {
        if (anchor.getType() == type) {
            return true;
        }
        switch (type) {
            case CENTER:
                return anchor.getType() != Type2.BASELINE;
            case LEFT:
            case RIGHT:
            case CENTER_X:
                if (anchor.getType() == Type2.LEFT
                        || anchor.getType() == Type2.RIGHT
                        || anchor.getType() == Type2.CENTER_X) {
                    return true;
                }
                return false;
            case TOP:
            case BOTTOM:
            case BASELINE:
            case CENTER_Y:
                if (anchor.getType() == Type2.TOP
                        || anchor.getType() == Type2.BOTTOM
                        || anchor.getType() == Type2.CENTER_Y
                        || anchor.getType() == Type2.BASELINE) {
                    return true;
                }
                return false;
            case NONE:
                return false;
        }
        throw new AssertionError(type.name());
    }

    /**
     * Stricter than isCompatibleWith, and used by connect. Joining BASELINE to BASELINE needs both
     * owners to have a baseline; other same-type pairs always pass.
     */
    public boolean isConnectionAllowed(ConstraintAnchor toAnchor) {
        if (toAnchor == null) {
            return false;
        }
        Type2 constraintType = toAnchor.getType();
        if (constraintType == type) {
            if (type == Type2.BASELINE) {
                return toAnchor.getOwner().hasBaseline() && getOwner().hasBaseline();
            }
            return true;
        }

        // CENTER may join anything but BASELINE, CENTER_X or CENTER_Y. Side anchors join sides on
        // their own axis, plus the matching center only on a GuidelineWidget: TOP to a guideline's
        // CENTER_Y passes, to another widget's CENTER_Y fails. BASELINE joins anything but LEFT or
        // RIGHT, and CENTER_X, CENTER_Y and NONE join only their own type.
        switch (type) {
            case CENTER:
                return !(constraintType == Type2.BASELINE || constraintType == Type2.CENTER_X
                        || constraintType == Type2.CENTER_Y);
            case LEFT:
            case RIGHT:
                boolean isCompatible = constraintType == Type2.LEFT
                        || constraintType == Type2.RIGHT;
                if (toAnchor.getOwner() instanceof GuidelineWidget) {
                    return isCompatible
                            || constraintType == Type2.CENTER_X;
                }
                return isCompatible;
            case TOP:
            case BOTTOM:
                isCompatible = constraintType == Type2.TOP
                        || constraintType == Type2.BOTTOM;
                if (toAnchor.getOwner() instanceof GuidelineWidget) {
                    return isCompatible
                            || constraintType == Type2.CENTER_Y;
                }
                return isCompatible;
            case BASELINE:
                return (constraintType != Type2.LEFT && constraintType != Type2.RIGHT);
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return false;
        }
        throw new AssertionError(type.name());
    }

    /**
     * NONE counts as vertical here, as does BASELINE.
     */
    public boolean isVerticalAnchor() {
        switch (type) {
            case CENTER:
            case LEFT:
            case RIGHT:
            case CENTER_X:
                return false;
            case TOP:
            case BOTTOM:
            case BASELINE:
            case CENTER_Y:
            case NONE:
                return true;
        }
        throw new AssertionError(type.name());
    }

    /**
     * Removes this anchor from its target's dependents and drops that set once it is empty, then
     * clears the connection, offsets and margin. Only this anchor's own dependents set is dropped;
     * anchors targeting this one keep their target.
     */
    public void reset() {
        if (target != null) {
            if (target.dependents != null) {
                target.dependents.remove(this);
                if (target.dependents.size() == 0) {
                    target.dependents = null;
                }
            }
        }
        dependents = null;
        target = null;
        offset = 0;
        goneOffset = UNSET;
        hasMargin = false;
        margin = 0;
    }

    public void resetMargin() {
        hasMargin = false;
        margin = 0;
    }

    /**
     * Create the resolution variable associated with this anchor, or reset the existing one
     *
     * @param system    not used
     */
    public void createResolutionNode(SolverContext system) {
        // Made on first call as an UNRESTRICTED node and reset on later calls, so the same node
        // object is reused.
        if (resolutionNode == null) {
            resolutionNode = new ResolutionVariable(ResolutionVariable.Type.UNRESTRICTED, null);
        } else {
            resolutionNode.reset();
        }
    }
}
