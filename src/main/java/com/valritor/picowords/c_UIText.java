/*
 * Holds the game's interface text as package-private static arrays that any class in the package
 * reads or writes directly. The class has no methods and no initializers, so every field is null
 * until some code assigns it, and a read before that gets null. Most fields are one-dimensional
 * string arrays. m_loginBenefits, m_bravoText and m_iapMsg are arrays of string arrays, so each of
 * their elements is a whole list of strings rather than one string.
 */
package com.valritor.picowords;

class c_UIText {
    static String[] m_language;
    static String[] m_languageLabel;
    static String[] m_level;
    static String[] m_of;
    static String[] m_next;
    static String[] m_free;
    static String[] m_success;
    static String[] m_solved;
    static String[] m_failureText;
    static String[] m_loading;
    static String[] m_play;
    static String[] m_freeSpin;
    static String[] m_eraseWarning;
    static String[] m_notificationTitle;
    static String[] m_notificationMessage;
    static String[] m_notificationExplainer;
    static String[] m_remind;
    static String[] m_cancelled;
    static String[] m_nextLevelUnlocked;
    static String[] m_coins;
    static String[] m_tokens;
    static String[] m_getCoins;
    static String[] m_get;
    static String[] m_email;
    static String[] m_password;
    static String[] m_logIn;
    static String[] m_signUp;
    static String[] m_requestPasswordReset;
    static String[] m_reset;
    static String[] m_optional;
    static String[] m_error;
    static String[] m_close;
    static String[] m_registrationMessage;
    static String[] m_invalidEmail;
    static String[] m_passwordIsTooShort;
    static String[] m_emailTaken;
    static String[] m_invalidCredentials;
    static String[] m_iAgree;
    static String[] m_gdprText;
    static String[] m_gdprTitle;
    static String[] m_tryAgain;
    static String[] m_passwordRequired;
    static String[] m_backendPromoText;
    static String[] m_ok;
    /**
     * Two-level array: one index yields a whole string array, and a second index is needed to
     * reach a single string.
     */
    static String[][] m_loginBenefits;
    static String[] m_joinTheClub;
    static String[] m_signUpTitle;
    static String[] m_privacyPolicy;
    static String[] m_whereIsFacebook;
    static String[] m_bonus;
    static String[] m_resendEmail;
    static String[] m_emailNotVerified;
    static String[] m_cancel;
    static String[] m_thankYou;
    static String[] m_pbPricePrefix;
    static String[] m_receive;
    static String[] m_rateInvitationStart;
    static String[] m_rateInvitationFree;
    static String[] m_rate;
    static String[] m_rateInvitationWithCoins;
    /**
     * Same two-level shape as m_loginBenefits; each element is a string array, not a single
     * string.
     */
    static String[][] m_bravoText;
    static String[] m_fbTransitionText;
    static String[] m_rules;
    static String[] m_install;
    static String[] m_passwordResetMessage;
    static String[] m_help;
    static String[] m_notifications;
    static String[] m_subscribeText;
    static String[] m_subscribeConsent;
    static String[] m_availableIn;
    /**
     * The third nested array here, read with two indices like the other two.
     */
    static String[][] m_iapMsg;
}
