/*
 * Decrypts a scanned QR string with AES, using keys from RouteProvider.main, and parses the result
 * as JSON to choose a destination screen by its "a" field. Every route passes the original
 * encrypted scan string as "qrData" and goes through withLogin before navigation. A null scan
 * string does nothing.
 */
package com.syvozo.app_main.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.crypto.CodeFactory
import com.torroria.uires.utils.withLogin
import com.syvozo.app_main.route.RouteProvider
import org.json.JSONObject

object ScanExHelper {

    private const val BIZ_ECARD = 1
    private const val BIZ_PAY_CODE = 2

    fun handleResult(scanStr: String?) {
        scanStr?.let {
            val decodeStr = CodeFactory.AES.decode(
                RouteProvider.main.pwdSk,
                RouteProvider.main.aesKiv,
                it
            )
            // Text that is not JSON, or JSON without an "a" key (JSONObject.get throws), lands in
            // the catch and opens the generic scan result screen.
            try {
                val jsonObject = JSONObject(decodeStr)
                //a，加密时的业务标识
                when (jsonObject["a"]) {
                    // Matches only when "a" parsed as the integer 1; a string "1" or any other
                    // value takes the else branch.
                    BIZ_ECARD -> {
                        ARouter.getInstance()
                            .build("/ecard/CoinExchangeActivity")
                            .withString("qrData", scanStr)
                            .withLogin()
                            .navigation()
                    }
                    else -> {
                        ARouter.getInstance()
                            .build("/main/ScanResultActivity")
                            .withString("qrData", scanStr)
                            .withLogin()
                            .navigation()
                    }
                }
            } catch (e: Exception) {
                ARouter.getInstance()
                    .build("/main/ScanResultActivity")
                    .withString("qrData", scanStr)
                    .withLogin()
                    .navigation()
            }
        }
    }
}
