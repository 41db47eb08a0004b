/*
 * Unit texts that are placed right after the count in the delete prompt.
 */
package com.ixvilia.bili.clean

/** What DeleteFileTipsDialog is about to delete; [unit] follows the count in its text. */
enum class DeleteTipType(val unit: String) {
    REPEAT("张相似图片"),
    PICTURE("张图片"),
    VIDEO("个视频"),
    AUDIO("个音频")
}
