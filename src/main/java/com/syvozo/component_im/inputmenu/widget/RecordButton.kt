/*
 * Press-and-hold voice recorder button: ACTION_DOWN stamps startTime, names a new file under
 * filesDir, schedules autoFinish for 60 s, shows a full-screen dialog and starts MediaRecorder.
 * While the finger is down, its y relative to the button switches the dialog between record and
 * cancel visuals. The ImageView tag makes each switch run once per crossing. Release either sends
 * through finishRecord or discards through cancelRecord, and both remove the pending autoFinish.
 * stopRecording is the one place the recorder is torn down, and it also runs from the dialog's
 * dismiss listener, so it can safely be reached more than once per press.
 */
package com.syvozo.component_im.inputmenu.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.DisplayUtils
import com.syvozo.component_im.R

import java.io.File

/**
 * 录音控件
 */
class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    /**
     * Kept across presses: startRecording resets it if present, and stopRecording releases it and
     * sets it to null.
     */
    private var mRecorder: MediaRecorder? = null
    /**
     * True only during the single recursive retry in startRecording, so a second failure does not
     * recurse again.
     */
    private var retryingStart = false
    private var finishedListener: OnFinishedRecordListener? = null

    // 录音相关
    // A new file for each recording, named when the press starts it.
    private var mFile: String = ""
    /**
     * Read by both the 1000 ms minimum and the 60000 ms maximum checks, so it must be set on
     * ACTION_DOWN before either runs.
     */
    private var startTime: Long = 0 //开始录音时间
    private var moverY: Float = 0f // 手指上滑Y轴距离
    /**
     * Negative because event.y is measured from the button's top, so the finger must be dragged
     * above the button by this distance to arm cancelling.
     */
    private val sendTrigger = -DisplayUtils.dp2px(80f) // 上滑触发高度
    private val minRecordTime = 1000 // 最短录音时间
    private val maxRecordTime = 60 * 1000 // 最长录音时间，1 分钟

    private var recordDialog: Dialog? = null

    private var mStateIV: ImageView? = null
    private var mStateTV: TextView? = null
    private var mStateRecordIV: ImageView? = null
    private var mStateRecordIcon: ImageView? = null
    private var anim: AnimationDrawable? = null
    /**
     * Any dismissal of the dialog, not just the ones made here, stops the recorder.
     */
    private val onDismiss = DialogInterface.OnDismissListener { stopRecording() }

    interface OnFinishedRecordListener {
        /**
         * 录音完成的回调
         */
        fun onFinishedRecord(audioPath: String, time: Int)
    }

    fun setOnFinishedRecordListener(listener: OnFinishedRecordListener) {
        this.finishedListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        moverY = event.y
        PLogger.d("moverY $moverY")
        // Runs on every event, not only ACTION_MOVE; the null checks skip it until the first press
        // has inflated the dialog views.
        if (mStateTV != null && mStateIV != null && moverY < sendTrigger) {
            // 显示取消提示
            mStateTV?.text = "松开手指,取消发送"
            // Checking the tag keeps each MOVE above the trigger from swapping drawables and
            // restarting the animation again.
            if (mStateIV?.tag == "Record") {
                mStateIV?.setImageDrawable(resources.getDrawable(com.syvozo.component_im.R.drawable.im_anim_mic_cancel))
                mStateRecordIV?.setImageResource(com.syvozo.component_im.R.drawable.im_cover_record_cancel)
                mStateRecordIcon?.setImageResource(com.syvozo.component_im.R.drawable.im_icon_audio_play_black)
                mStateIV?.tag = "Cancel"

                // The new drawable's animation has to be fetched and started, since the previous
                // one belonged to the replaced drawable.
                anim = mStateIV?.drawable as? AnimationDrawable
                anim?.start()
            }
        } else if (mStateTV != null) {
            mStateTV?.text = "手指上滑,取消发送"
            if (mStateIV?.tag == "Cancel") {
                mStateIV?.setImageDrawable(resources.getDrawable(com.syvozo.component_im.R.drawable.im_anim_mic))
                mStateRecordIV?.setImageResource(com.syvozo.component_im.R.drawable.im_cover_record)
                mStateRecordIcon?.setImageResource(com.syvozo.component_im.R.drawable.im_icon_audio_play_white)
                mStateIV?.tag = "Record"
                anim = mStateIV?.drawable as? AnimationDrawable
                anim?.start()
            }
        }

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // 手指按下, 准备录音
                this.text = "松开发送"
                initDialogAndStartRecord()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 停止录音
                this.text = "按住录音"
                // Releasing above the trigger cancels. Past `maxRecordTime` the recording was
                // already sent by `autoFinish`, so a release does nothing.
                if (System.currentTimeMillis() - startTime > maxRecordTime) {
                    // 录音大于60秒，不处理用户松开
                } else if (moverY < sendTrigger) {
                    cancelRecord()
                } else {
                    // 手指没有移动, 发送录音
                    PLogger.d("结束录音:")
                    finishRecord()
                }
            }
        }
        // Consuming every event, DOWN included, is what keeps MOVE, UP and CANCEL arriving at this
        // button.
        return true
    }

    private fun initDialogAndStartRecord() {
        startTime = System.currentTimeMillis()
        // The millisecond stamp gives each press its own file name.
        mFile = context.filesDir.toString() + "/voice_" + startTime + ".mp3"
        // 录音满60秒自动结束并发送
        postDelayed(autoFinish, maxRecordTime.toLong())

        recordDialog = Dialog(context, com.syvozo.component_im.R.style.im_full_screen_dialog)
        recordDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view = View.inflate(context, com.syvozo.component_im.R.layout.im_dialog_record, null)
        mStateIV = view.findViewById<View>(com.syvozo.component_im.R.id.rc_audio_state_image) as ImageView?
        mStateTV = view.findViewById<View>(com.syvozo.component_im.R.id.rc_audio_state_text) as TextView?
        mStateRecordIV = view.findViewById<View>(com.syvozo.component_im.R.id.iv_record_bg) as ImageView?
        mStateRecordIcon = view.findViewById<View>(com.syvozo.component_im.R.id.iv_icon_record) as ImageView?

        mStateRecordIV?.setImageResource(com.syvozo.component_im.R.drawable.im_cover_record)
        mStateRecordIcon?.setImageResource(com.syvozo.component_im.R.drawable.im_icon_audio_play_white)

        mStateIV?.setImageDrawable(resources.getDrawable(com.syvozo.component_im.R.drawable.im_anim_mic))
        mStateIV?.tag = "Record"
        // The shared anim field lets finishRecord and cancelRecord stop whichever animation is
        // current.
        anim = mStateIV?.drawable as AnimationDrawable
        anim?.start()
        mStateTV?.text = "手指上滑,取消发送"

        recordDialog?.setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

        val lp = recordDialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        recordDialog?.window?.attributes = lp

        // Attached before show, so every later dismissal goes through stopRecording.
        recordDialog?.setOnDismissListener(onDismiss)
        // The recorder is started before the dialog appears, so a start failure still shows the
        // dialog.
        startRecording()
        recordDialog?.show()
    }

    /**
     * Kept as one instance so removeCallbacks can cancel exactly the task posted on ACTION_DOWN.
     */
    private val autoFinish = Runnable { finishRecord() }

    private fun finishRecord() {
        // When the user releases first, this stops the timer from finishing the same recording
        // again at 60 s.
        removeCallbacks(autoFinish)
        // 时间太短，不发送
        if (System.currentTimeMillis() - startTime < minRecordTime) {
            PLogger.d("录音时间太短")
            postDelayed({
                stopRecording()
                recordDialog?.dismiss()
            }, 500)
            mStateIV?.setImageDrawable(resources.getDrawable(com.syvozo.component_im.R.drawable.im_ic_volume_wraning))
            mStateTV?.text = "录音时间太短"

            anim?.stop()
            File(mFile).delete()
            return
        } else {
            stopRecording()
            recordDialog?.dismiss()
        }

        PLogger.d("录音完成的路径:$mFile")

        // 录音的时长传递出来
        val mp = MediaPlayer()
        var duration = 0
        try {
            mp.setDataSource(mFile)
            mp.prepare()
            // MediaPlayer reports milliseconds and integer division truncates, so 59999 ms becomes
            // 59 s; a read failure returns without calling the listener.
            duration = mp.duration / 1000
            PLogger.d("获取到的时长:" + duration)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        } finally {
            // Runs on both the success and the failure path, so the player is always released.
            mp.release()
        }

        if (finishedListener != null && finishedListener != null) {
            finishedListener?.onFinishedRecord(mFile, duration)
        }
    }

    private fun cancelRecord() {
        // Unlike finishRecord there is no minimum-time check: the file is always deleted and the
        // listener is never called.
        removeCallbacks(autoFinish)
        anim?.stop()
        stopRecording()
        recordDialog?.dismiss()
        // 删除文件
        File(mFile).delete()
    }

    private fun startRecording() {
        if (mRecorder != null) {
            mRecorder?.reset()
        } else {
            mRecorder = MediaRecorder()
        }

        // MediaRecorder needs the audio source, then output format, then encoder, then output
        // file, all before prepare.
        mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
        mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

        val file = File(mFile)
        PLogger.d("创建文件的路径:$mFile")
        PLogger.d("文件创建成功:" + file.exists())

        mRecorder?.setOutputFile(mFile)
        try {
            mRecorder?.prepare()
            mRecorder?.start()
        } catch (e: Exception) {
            // On failure the recorder is released and recreated, then the start is attempted
            // again once.
            PLogger.d("prepareStart 异常,重新开始录音:$e")
            e.printStackTrace()
            mRecorder?.release()
            mRecorder = null
            // The flag is cleared after the retry, so the next press may retry once again.
            if (!retryingStart) {
                retryingStart = true
                startRecording()
                retryingStart = false
            }
        }

    }

    private fun stopRecording() {
        if (mRecorder != null) {
            try {
                mRecorder?.stop()
                mRecorder?.reset()
                mRecorder?.release()
                // Nulling before the finally block dismisses the dialog means the dismiss
                // listener's nested call finds no recorder and returns at once.
                mRecorder = null
            } catch (e: RuntimeException) {
                e.printStackTrace()
                mRecorder?.release()
                mRecorder = null
            } finally {
                if (recordDialog?.isShowing == true) {
                    recordDialog?.dismiss()
                }
            }
        }
    }
}
