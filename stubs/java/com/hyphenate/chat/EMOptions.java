// Stand-in for Easemob chat (com.hyphenate): the options EMClient.init takes.
package com.hyphenate.chat;

public class EMOptions {
}
