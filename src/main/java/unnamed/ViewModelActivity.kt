/*
 * Connects a screen view model to the activity lifecycle. On create it sets up views, notifies the
 * model, subscribes this activity, lets the subclass bind, and then observes the shared snackbar
 * and error-dialog events. It forwards resume and unsubscribes on destroy.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.LayoutRes
import unnamed.BaseThemedActivity as BaseActivity
import com.miralio.investor.presentation.common.dialog.InfoDialogFragment
import com.miralio.investor.presentation.extensions.showSnack

abstract class ViewModelActivity< VM : ScreenViewModel >( @LayoutRes layoutResId: Int ) : BaseActivity( layoutResId )
{

    abstract val viewModel : VM

    abstract fun bind( viewModel : VM )

    open fun initViews( )
    {

    }

    override fun onCreate( savedInstanceState : Bundle? )
    {
        super.onCreate( savedInstanceState )

        initViews( )

        viewModel.onCreated( )

        viewModel.onSubscribed( this )

        bind( viewModel )

        observeDefaultData( )
    }

    override fun onDestroy( )
    {
        // Undoes the onSubscribed call from onCreate with the same activity, before the base class
        // tears down.
        viewModel.onUnsubscribed( this )

        super.onDestroy( )
    }

    override fun onResume( )
    {
        super.onResume( )

        viewModel.onResume( )
    }

    private fun observeDefaultData( )
    {
        viewModel.snackLiveData.observe( this ) { message ->
            showSnack( message )
            // consume is called only after the message has been shown.
            viewModel.snackLiveData.consume( )
        }

        viewModel.errorDialogLiveData.observe( this ) { data ->
            InfoDialogFragment.show( supportFragmentManager, data )
            viewModel.errorDialogLiveData.consume( )
        }
    }
}
