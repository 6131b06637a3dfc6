package com.torroria.appcore.event

// app中host更新事件
class HostChange
