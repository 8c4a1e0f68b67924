/*
 * Starts activities for result and asks for runtime permissions from a FragmentActivity, and hands
 * each outcome to a lambda. Both public methods find or attach a headless ActivityResultFragment
 * under one tag, store a fresh request code in its arguments, and launch the request through that
 * fragment. The internal overloads take a result for the fragment, drop it unless its code matches
 * the stored one, and post it to a ResultViewModel LiveData. The public methods observe that
 * LiveData with the fragment as owner, so the callback runs on the main thread and is then
 * unsubscribed.
 */
package unnamed

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import androidx.core.content.ContextCompat.checkSelfPermission as getPermissionStatus
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.miralio.investor.presentation.utils.ActivityResultFragment
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

object ActivityResultHelper {

    /**
     * Both flows use this tag, so one fragment per activity serves activity results and permission
     * requests alike.
     */
    private const val FRAGMENT_TAG = "__ActivityResultFragment__"
    private const val ATTR_REQUEST_CODE = "__attr_request_code__"

    /**
     * Shared by all activities; each request gets the next code, so the first is 1.
     */
    private val seed = AtomicInteger()

    fun onActivityResult(activity: FragmentActivity, intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) {
        val fragmentManager = activity.supportFragmentManager
        // commitNow attaches the fragment at once, so startActivityForResult can be called on it a
        // few lines below.
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG) as ActivityResultFragment? ?: ActivityResultFragment().also {
            if (fragmentManager.isDestroyed.not()) {
                fragmentManager.beginTransaction().add(it, FRAGMENT_TAG).commitNow()
            } else {
                // A destroyed manager cannot take the fragment, so the caller is told the request
                // was cancelled.
                callback(RESULT_CANCELED, null)
                return
            }
        }
        val requestCode = seed.incrementAndGet()
        val vm = ViewModelProvider(fragment).get(ResultViewModel::class.java)
        if (fragment.arguments == null) fragment.arguments = Bundle()
        // Only the latest code is kept: if requests 1 and 2 are both pending, a result for 1 fails
        // the check in the internal overload and is dropped.
        fragment.requireArguments().putInt(ATTR_REQUEST_CODE, requestCode)
        fragment.startActivityForResult(intent, requestCode)
        // Removing older observers leaves only this call's callback waiting.
        vm.resultLiveData.removeObservers(fragment)
        vm.resultLiveData.observe(fragment, Observer { r ->
            if (r != null && r.requestCode == requestCode) {
                // Unsubscribes before the callback so a redelivered value cannot fire it twice.
                vm.resultLiveData.removeObservers(fragment)
                callback(r.resultCode, r.data)
            }
        })
    }

    internal fun onActivityResult(fragment: ActivityResultFragment, requestCode: Int, resultCode: Int, data: Intent?) {
        val vm = ViewModelProvider(fragment).get(ResultViewModel::class.java)
        val code = fragment.arguments?.getInt(ATTR_REQUEST_CODE)
        if (code != null && requestCode == code) {
            // postValue can be called from any thread; observers get the value on the main thread.
            vm.resultLiveData.postValue(ActivityResultData(requestCode, resultCode, data))
        }
    }

    fun onRequestPermissionsResult(activity: FragmentActivity, permissions: Array<out String>,
                                   callback: (result: Map<String, Boolean>) -> Unit) {
        val grantedPermissions = permissions.filter { getPermissionStatus(activity, it) == PERMISSION_GRANTED }
        val ungrantedPermissions = permissions.filter { getPermissionStatus(activity, it) != PERMISSION_GRANTED }.toTypedArray()
        // When nothing is missing, no prompt is shown and every permission maps to true; an empty
        // array gives an empty map.
        if (ungrantedPermissions.isEmpty()) {
            callback(permissions.map { it to true }.toMap())
            return
        }
        val fragmentManager = activity.supportFragmentManager
        // Scoped to the activity, not the fragment, matching the lookup in the internal permission
        // overload.
        val vm = ViewModelProvider(activity).get(ResultViewModel::class.java)
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG) as ActivityResultFragment? ?: ActivityResultFragment().also {
            if (fragmentManager.isDestroyed.not()) {
                fragmentManager.beginTransaction().add(it, FRAGMENT_TAG).commitNow()
            } else {
                // Here only the missing permissions are reported, each as false; already granted
                // ones are left out.
                callback(ungrantedPermissions.map { it to false }.toMap())
                return
            }
        }
        val requestCode = seed.incrementAndGet()
        if (fragment.arguments == null) fragment.arguments = Bundle()
        fragment.requireArguments().putInt(ATTR_REQUEST_CODE, requestCode)
        // Only permissions not yet held are requested.
        fragment.requestPermissions(ungrantedPermissions, requestCode)
        vm.permissionLiveData.removeObservers(fragment)
        vm.permissionLiveData.observe(fragment, Observer { r ->
            if (r != null && r.requestCode == requestCode) {
                vm.permissionLiveData.removeObservers(fragment)
                // Permissions granted before the request are reported as granted too
                val result = HashMap(r.grantResults)
                grantedPermissions.forEach { result[it] = true }
                callback(result)
            }
        })
    }

    private fun getPermissionStatus(activity: FragmentActivity, permission: String): Int =
        ContextCompat.checkSelfPermission(activity, permission)

    internal fun onRequestPermissionsResult(fragment: ActivityResultFragment,
                                            requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val code = fragment.arguments?.getInt(ATTR_REQUEST_CODE)
        if (code != null && requestCode == code) {
            // Pairs each permission with the grant result at the same index.
            val data = permissions.mapIndexed { i, p -> p to (grantResults[i] == PERMISSION_GRANTED) }.toMap()
            val vm = ViewModelProvider(fragment.requireActivity()).get(ResultViewModel::class.java)
            vm.permissionLiveData.postValue(RequestPermissionsResult(requestCode, data))
        }
    }
}
