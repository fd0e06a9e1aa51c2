package ph.ixrabex.shakeysapp.constants

/** Kind of prompt the main screen shows (PromptData.promptType): the values the code names. */
enum class PromptType {
    NOTICE,
    REWARD_FIRST_VOUCHER,
    REORDER_ITEMS,
    CLEVERTAP_WEBVIEW,
    CLEVERTAP_IN_APP_NOTIFICATIONS
}
