/*
 * Switches between child fragments in one container slot, each identified by its tag. showTab
 * builds a single transaction: it hides every visible child with a different tag that canBeHidden
 * accepts, calling before on each one first. It then adds a fragment from newFragment if no child
 * has the tag, or shows the existing one if it is hidden. After the commit, after receives the
 * chosen fragment.
 */
package com.miralio.investor.presentation.mvvm.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import kotlin.jvm.internal.Ref

abstract class BaseFragment : Fragment {

    constructor() : super()

    constructor(layoutRes: Int) : super(layoutRes)

    fun showTab(
        slot: Int,
        tag: String,
        newFragment: () -> Fragment,
        before: (Fragment, FragmentTransaction) -> Unit = { _, _ -> },
        after: (Fragment) -> Unit = {},
        canBeHidden: (Fragment) -> Boolean = { true }
    ) {
        val transaction = childFragmentManager.beginTransaction()
        val lastHidden = Ref.ObjectRef<Fragment>()
        childFragmentManager
            .fragments
            .forEach { fragment ->
                if (fragment.tag != tag && fragment.isHidden.not()) {
                    if (canBeHidden(fragment)) {
                        before(fragment, transaction)
                        lastHidden.element = fragment
                        transaction.hide(fragment)
                    }
                }
            }

        val nextFragment = Ref.ObjectRef<Fragment?>()
        nextFragment.element = childFragmentManager.findFragmentByTag(tag)
        // add keeps every fragment already in slot, including the ones just hidden.
        if (nextFragment.element == null) {
            transaction.add(
                slot,
                newFragment().also { nextFragment.element = it },
                tag
            )
        }
        else if (nextFragment.element!!.isHidden) {
            transaction.show(nextFragment.element!!)
        }

        // nextFragment is non-null here because it was either found by tag or set when added;
        // after runs only once the transaction has been applied.
        transaction.runOnCommit { after(nextFragment.element!!) }
        transaction.commit()
    }
}
