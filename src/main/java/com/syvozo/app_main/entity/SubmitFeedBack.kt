/*
 * Carries one user feedback submission with phone, text, optional pictures and user id.
 */
package com.syvozo.app_main.entity

/**
 * 反馈数据实体
 */
data class SubmitFeedBack(val phone:String, val feedContent:String, val feedPics:String? = "",var userId:Int? = 0){
    /**
     * Replaces the data-class default, so the printed form leaves out userId.
     */
    override fun toString(): String {
        return "SubmitFeedBack(phone='$phone', feedContent='$feedContent', feedPics=$feedPics)"
    }
}
