/*
 * Gathers facts about one chain of layout widgets along one orientation. build runs buildChain
 * once; it walks from head by following each widget's end anchor to a neighbour whose start anchor
 * points back, linking nextChainWidget as it goes. Along the way it sums the lengths and margins
 * of visible widgets, tallies the weights of MATCH_CONSTRAINT widgets and threads those widgets
 * into a nextMatchWidget list. The getters expose these results and are only meaningful after
 * build.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 约束布局中一条控件链的信息
 */
public class WidgetChain {

    /**
     * 链表的头部空间对象
     */
    public LayoutWidget head;

    /**
     * 链表中第一个可见的控件对象
     */
    public LayoutWidget first;

    /**
     * 链表中最后一个可见的控件对象
     */
    public LayoutWidget last;

    /**
     * 链的起始控件对象，水平RTL布局时为最后一个控件
     */
    public LayoutWidget firstVisible;

    /**
     * 第一个MATCH_CONSTRAINT控件对象
     */
    public LayoutWidget firstMatch;

    /**
     * 最后一个MATCH_CONSTRAINT控件对象
     */
    public LayoutWidget lastMatch;

    /**
     * 链表中最后一个控件对象
     */
    public LayoutWidget lastVisible;

    /**
     * 总权重
     */
    public float totalWeight;

    /**
     * 同时含有正权重和负权重
     */
    public boolean isBalanced;

    /**
     * Guards build, because buildChain adds to counters such as chainSize and dimension and would
     * double them on a second run.
     */
    private boolean built;

    /**
     * 是否含有负重量
     */
    public boolean hasNegativeWeight;

    /**
     * 是否含有正权重
     */
    public boolean hasPositiveWeight;

    /**
     * 尺寸比例
     */
    public boolean hasDimensionRatio;

    /**
     * 所有MATCH_CONSTRAINT控件是否均无特殊尺寸约束
     */
    public boolean allMatchWrap;

    /**
     * 尺寸
     */
    public int dimension;

    /**
     * Sum of the start and end margins of visible widgets only, unlike dimension, which also adds
     * fixed lengths and later drops the two outer margins.
     */
    public int dimensionRest;

    /**
     * 0 is horizontal; it indexes the per-orientation arrays directly, and times two it selects
     * the start anchor, with start+1 as the end anchor.
     */
    private int orientation;

    /**
     * 链表中控件数量
     */
    public int chainSize;

    /**
     *匹配计数器
     */
    public int matchCount;

    /**
     * 可见计数器
     */
    public int visibleCount;

    /**
     * 是否为RTL布局
     */
    private boolean isRtl;

    /**
     * Created lazily; it holds only visible MATCH_CONSTRAINT widgets whose resolved default is 0
     * or 3, and stays null when none qualify.
     */
    public ArrayList<LayoutWidget> matchWidgets;

    public WidgetChain(LayoutWidget obj, int orientation, boolean isRtl) {
        this.head = null;

        this.totalWeight = 0;
        this.isRtl = false;

        this.head = obj;
        this.orientation = orientation;
        this.isRtl = isRtl;
    }

    /**
     * 遍历链上的控件，统计尺寸与权重并记录首尾控件
     */
    private void buildChain() {
        // For orientation 0 the anchors used are 0 and 1; for orientation 1 they are 2 and 3.
        int offset = orientation * 2;
        LayoutWidget widget = head;
        // The loop runs while done is true; it is cleared once no two-way linked neighbour exists.
        boolean done = true;
        LayoutWidget last = head;
        allMatchWrap = true;
        while (done) {
            chainSize++;
            // Both links are cleared first, so the widget that ends the chain keeps null links.
            widget.nextChainWidget[orientation] = null;
            widget.nextMatchWidget[orientation] = null;
            // Widgets with visibility 8 add nothing to sizes or weights but are still counted in
            // chainSize and linked into the chain.
            if (widget.getVisibility() != 8) {
                ++visibleCount;
                if (widget.getDimensionBehavior(orientation) != LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
                    // A MATCH_CONSTRAINT widget contributes only its margins here.
                    dimension += widget.getLength(orientation);
                }
                dimension += widget.anchors[offset].getMargin();
                dimension += widget.anchors[offset + 1].getMargin();

                dimensionRest += widget.anchors[offset].getMargin();
                dimensionRest += widget.anchors[offset + 1].getMargin();

                if (first == null) {
                    first = widget;
                }
                this.last = widget;

                if (widget.dimensionBehaviors[orientation] == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
                    // Resolved defaults 0, 3 and 2 count toward matchCount and the match list;
                    // other defaults still affect allMatchWrap below.
                    if (widget.resolvedMatchDefaults[orientation] == 0 || widget.resolvedMatchDefaults[orientation] == 3 || widget.resolvedMatchDefaults[orientation] == 2) {
                        matchCount++;
                        float weight = widget.weights[orientation];
                        // Only positive weights enter totalWeight; weights 2, -1 and 3 give 5.
                        if (weight > 0) {
                            totalWeight += widget.weights[orientation];
                        }

                        // Default 2 widgets join matchCount and the nextMatchWidget list but not
                        // matchWidgets or the weight-sign flags, since isMatchConstrained accepts
                        // only 0 and 3.
                        if (isMatchConstrained(widget, orientation)) {
                            // A weight of exactly 0 counts as positive here.
                            if (weight < 0) {
                                hasNegativeWeight = true;
                            } else {
                                hasPositiveWeight = true;
                            }
                            if (matchWidgets == null) {
                                matchWidgets = new ArrayList<LayoutWidget>();
                            }
                            matchWidgets.add(widget);
                        }

                        if (firstMatch == null) {
                            firstMatch = widget;
                        }
                        // Appends to a forward list that starts at firstMatch and continues
                        // through nextMatchWidget.
                        if (lastMatch != null) {
                            lastMatch.nextMatchWidget[orientation] = widget;
                        }
                        lastMatch = widget;

                    }
                    // Any nonzero default, min or max on the axis in question means the chain is
                    // not all plain match widgets.
                    if (orientation == 0) {
                        if (widget.matchDefaultWidth != 0) {
                            allMatchWrap = false;
                        } else if (widget.matchMinWidth != 0 || widget.matchMaxWidth != 0) {
                            allMatchWrap = false;
                        }
                    } else {
                        if (widget.matchDefaultHeight != 0) {
                            allMatchWrap = false;
                        } else if (widget.matchMinHeight != 0 || widget.matchMaxHeight != 0) {
                            allMatchWrap = false;
                        }
                    }
                    if (widget.dimensionRatio != 0) {
                        allMatchWrap = false;
                        hasDimensionRatio = true;
                    }
                }
            }
            // The head is never linked to itself; each later widget, visible or not, is appended
            // after the one before it.
            if (last != widget) {
                last.nextChainWidget[orientation] = widget;
            }
            last = widget;
            WidgetAnchor next = widget.anchors[offset + 1].target;
            if (next != null) {
                LayoutWidget nextOwner = next.owner;
                // Only a two-way connection continues the chain: A's end must target B and B's
                // start must target A. A one-sided link ends the walk at A.
                if (nextOwner.anchors[offset].target != null && nextOwner.anchors[offset].target.owner == widget) {
                    widget = nextOwner;
                } else {
                    widget = null;
                }
            } else {
                widget = null;
            }
            // On termination widget is reset to the last widget walked, which becomes lastVisible
            // even if that widget is invisible.
            if (widget == null) {
                widget = last;
                done = false;
            }
        }

        // The outer margins are removed again. For one visible widget of length 100 with margins 8
        // and 8, dimension goes to 116 and back to 100, while dimensionRest stays 16.
        if (first != null) {
            dimension -= first.anchors[offset].getMargin();
        }
        if (this.last != null) {
            dimension -= this.last.anchors[offset + 1].getMargin();
        }
        lastVisible = widget;
        // In horizontal RTL the chain starts from its far end, so firstVisible is the last widget
        // walked rather than head.
        if (orientation == 0 && isRtl) {
            firstVisible = widget;
        } else {
            firstVisible = head;
        }
        // True only when both signs were seen among the widgets in matchWidgets.
        isBalanced = hasPositiveWeight && hasNegativeWeight;

    }

    private static boolean isMatchConstrained(LayoutWidget widget, int orientation) {
        // Invisible widgets never count as match constrained, whatever their size behaviour.
        if (widget.getVisibility() == 8) {
            return false;
        }

        return widget.dimensionBehaviors[orientation] == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT
                && (widget.resolvedMatchDefaults[orientation] == 0
                || widget.resolvedMatchDefaults[orientation] == 3);
    }
    public void build() {
        // built is set after the call, so an exception inside buildChain leaves it false and a
        // later build retries with partly updated counters.
        if (!built) {
            buildChain();
        }
        built = true;
    }

    public LayoutWidget getHead() {
        return head;
    }

    public LayoutWidget getFirstMatch() {
        return firstMatch;
    }
    public LayoutWidget getFirst() {
        return first;
    }

    public LayoutWidget getFirstVisible() {
        return firstVisible;
    }

    public LayoutWidget getLastVisible() {
        return lastVisible;
    }

    public LayoutWidget getLastMatch() {
        return lastMatch;
    }

    public LayoutWidget getLast() {
        return last;
    }

    public float getTotalWeight() {
        return totalWeight;
    }
}
