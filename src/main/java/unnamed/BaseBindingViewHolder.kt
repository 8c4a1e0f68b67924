/*
 * Aliases over BindingViewHolder: one fixes the listener to BaseOrderListener, the other keeps all
 * three type parameters.
 */
package unnamed

/**
 * A binding row that reports to no listener of its own.
 */
typealias BaseBindingViewHolder<B, T> = BindingViewHolder<B, T, BaseOrderListener>

typealias BaseBindingItem<B, T, L> = BindingViewHolder<B, T, L>
