/*
 * Shows the text decoded from a static QR code and lets the user copy it to the clipboard with a
 * toast confirmation. initView reads content, so the "qrData" intent extra must be loaded by
 * initVariable before the view is built.
 */
package com.syvozo.app_main.ui.scanresult

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipData
import android.content.ClipboardManager
import com.torroria.uires.msgwindow.Toaster
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.databinding.MainActivityScanResultBinding

/**
 * 静态二维码识别
 */
@Route(path = "/main/ScanResultActivity")
class ScanResultActivity : MainBaseActivity<MainBasePresenter<*>, MainActivityScanResultBinding>() {

    private var content: String = ""

    override fun initVariable() {
        // A missing intent or extra keeps the current value instead of storing null.
        content = intent?.getStringExtra("qrData") ?: content
    }

    override fun initView() {
        binding.tvContent.text = content

        binding.ivCopy.setOnClickListener {
            val manager: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("内容", content)
            manager.setPrimaryClip(clipData)
            Toaster.show("已复制内容到剪切板")
        }
    }

    override fun loadData() {

    }
}
