// Stand-in for Easemob chat (com.hyphenate): the vendor push channels.
package com.hyphenate.push;

public enum EMPushType { MIPUSH, HMSPUSH, OPPOPUSH, VIVOPUSH }
