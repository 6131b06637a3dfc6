package com.torroria.uires.common.media.video

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/**
 * The player engine of VideoPreviewActivity. The Aliyun player is native-only, so playback goes
 * through the system MediaPlayer as in JZMediaSystem.
 */
class JZMediaAliYun(jzvd: Jzvd) : JZMediaSystem(jzvd)
