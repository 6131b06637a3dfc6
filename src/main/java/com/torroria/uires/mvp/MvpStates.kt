package com.torroria.uires.mvp

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torroria.uires.loading.LoadingDialogUtil
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.widget.stateview.StateLayout

/*
 * What BaseActivity and BaseFragment share: the IView state calls and switchFragment.
 */

/**
 * STATE_LAYOUT shows the state layout's loading view (the dialog when there is no state layout);
 * the DIALOG kinds show the loading dialog, owned by [owner]: without "FORCE" a back press or an
 * outside touch closes it, and "WITH_BACKGROUND" leaves the screen behind undimmed.
 */
internal fun showLoadingState(activity: Activity, owner: String, stateLayout: StateLayout?, loadType: IView.LoadType, msg: String?) {
    when (loadType) {
        IView.LoadType.STATE_LAYOUT ->
            if (stateLayout != null) stateLayout.showLoading() else LoadingDialogUtil.showWithCover(activity, msg, true, owner)
        IView.LoadType.DIALOG -> LoadingDialogUtil.showWithCover(activity, msg, true, owner)
        IView.LoadType.DIALOG_WITH_BACKGROUND -> LoadingDialogUtil.show(activity, msg, true, false, owner)
        IView.LoadType.DIALOG_FORCE -> LoadingDialogUtil.showWithCover(activity, msg, false, owner)
        IView.LoadType.DIALOG_FORCE_WITH_BACKGROUND -> LoadingDialogUtil.show(activity, msg, false, false, owner)
    }
}

internal fun hideLoadingDialog(owner: String) {
    LoadingDialogUtil.hideProgressQuick(owner)
}

/** The state layout's error view; a screen without one shows the message as a toast. */
internal fun showErrorState(stateLayout: StateLayout?, errMsg: String?) {
    if (stateLayout != null) stateLayout.showError(errMsg) else if (!errMsg.isNullOrEmpty()) toast(errMsg)
}

internal fun toast(message: String) {
    Toaster.show(message)
}

internal fun showFragment(manager: FragmentManager, @IdRes containerId: Int, from: Fragment?, fragment: Fragment): Fragment {
    if (from === fragment) return fragment
    val transaction = manager.beginTransaction()
    if (!fragment.isAdded) transaction.add(containerId, fragment)
    from?.let { transaction.hide(it) }
    transaction.show(fragment).commitAllowingStateLoss()
    return fragment
}
