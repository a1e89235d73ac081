package com.xiaomi.passport;

/**
 * These are style and theme resource ids. In these Java names, underscores stand where the
 * resource names use dots, so Passport_Theme_Light refers to the Passport.Theme.Light style. The
 * values are compile-time constants inlined into callers.
 */
public final class R$style {
    public static final int Passport = 2131558502;
    /**
     * Values fall in two runs, 2131558403 to 2131558441 and 2131558502 to 2131558565, and the list
     * mixes them. This entry is 2131558403, while Passport above it is 2131558502.
     */
    public static final int Passport_ActivatorPhoneInfoPadding = 2131558403;
    public static final int Passport_ActivatorPhoneLicenseStyle = 2131558503;
    public static final int Passport_ActivatorPhoneNum = 2131558404;
    public static final int Passport_AlertDialog = 2131558504;
    public static final int Passport_Animation = 2131558505;
    public static final int Passport_Animation_Dialog = 2131558506;
    public static final int Passport_AreaCodeItemStyle = 2131558405;
    public static final int Passport_AreaCodeStyle = 2131558406;
    public static final int Passport_AreaImagePaddingRight = 2131558407;
    public static final int Passport_AreaSectionHeaderStyle = 2131558408;
    public static final int Passport_BlankWarnTitleText = 2131558507;
    public static final int Passport_BlueButton = 2131558508;
    public static final int Passport_ButtonNormal = 2131558509;
    public static final int Passport_ButtonNotice = 2131558510;
    public static final int Passport_CaptchaImageMarginLeft = 2131558409;
    public static final int Passport_DialogCustomPaddingH = 2131558410;
    public static final int Passport_DialogLayoutPadding = 2131558411;
    public static final int Passport_DialogMessagePaddingH = 2131558412;
    public static final int Passport_DialogMessageStyle = 2131558413;
    public static final int Passport_DialogTitleStyle = 2131558414;
    public static final int Passport_Divider = 2131558511;
    public static final int Passport_DividerHMargin = 2131558415;
    public static final int Passport_EditTextStyle = 2131558416;
    public static final int Passport_ErrorNoticeAppearance = 2131558512;
    public static final int Passport_ForgotPwdStyle = 2131558417;
    public static final int Passport_HyperLinkStyle = 2131558513;
    public static final int Passport_HyperLinkTextStyle = 2131558514;
    public static final int Passport_LayoutPadding = 2131558418;
    public static final int Passport_LeftLayoutGravity = 2131558419;
    public static final int Passport_LoginInfoNoticeAppearance = 2131558515;
    public static final int Passport_LoginNormalNoticeAppearance = 2131558516;
    public static final int Passport_LoginRegGuideTextStyle = 2131558517;
    public static final int Passport_LoginRegLayoutPadding = 2131558420;
    public static final int Passport_LoginRegTopPromptStyle = 2131558518;
    public static final int Passport_MiuiProvisionActionBarTitleStyle = 2131558421;
    public static final int Passport_MiuiProvisionActivatorPhoneNum = 2131558422;
    public static final int Passport_MiuiProvisionBlueButton = 2131558519;
    public static final int Passport_MiuiProvisionBlueButtonHasHorizontalMarginStyle = 2131558520;
    public static final int Passport_MiuiProvisionButtonNormal = 2131558521;
    public static final int Passport_MiuiProvisionEditViewStyle = 2131558423;
    public static final int Passport_MiuiProvisionLoginRegBottomPanelHorizontalMarin = 2131558424;
    public static final int Passport_MiuiProvisionLoginRegHorizontalMargin = 2131558425;
    public static final int Passport_MiuiProvisionTextViewHasHorizontalMarginStyle = 2131558426;
    public static final int Passport_ProgressDialogLayoutPadding = 2131558427;
    public static final int Passport_QuickLoginAccountNameStyle = 2131558428;
    public static final int Passport_QuickLoginLayoutHMargin = 2131558429;
    public static final int Passport_RegisterNewAccount = 2131558430;
    public static final int Passport_RightLayoutGravity = 2131558431;
    public static final int Passport_ShowPwdImgStyle = 2131558432;
    public static final int Passport_SyncFailedWarning = 2131558433;
    public static final int Passport_TextAppearance = 2131558522;
    public static final int Passport_TextAppearance_AlertDialogListItem = 2131558523;
    public static final int Passport_TextAppearance_AlertDialogListItem_SingleChoice = 2131558524;
    public static final int Passport_TextAppearance_DialogTitle = 2131558525;
    public static final int Passport_TextAppearance_Inverse = 2131558526;
    public static final int Passport_TextAppearance_Large = 2131558527;
    public static final int Passport_TextAppearance_Large_Inverse = 2131558528;
    public static final int Passport_TextAppearance_List = 2131558529;
    public static final int Passport_TextAppearance_List_Primary = 2131558530;
    public static final int Passport_TextAppearance_List_Secondary = 2131558531;
    public static final int Passport_TextAppearance_List_Secondary_Preference = 2131558532;
    public static final int Passport_TextAppearance_Medium = 2131558533;
    public static final int Passport_TextAppearance_Medium_Dialog = 2131558534;
    public static final int Passport_TextAppearance_Medium_Dialog_Light = 2131558535;
    public static final int Passport_TextAppearance_Medium_Inverse = 2131558536;
    public static final int Passport_TextAppearance_PreferenceList = 2131558537;
    public static final int Passport_TextAppearance_ProgressDialog = 2131558434;
    public static final int Passport_TextAppearance_Small = 2131558538;
    public static final int Passport_TextAppearance_Small_Inverse = 2131558539;
    public static final int Passport_TextAppearance_Widget = 2131558540;
    public static final int Passport_TextAppearance_Widget_Button = 2131558541;
    public static final int Passport_TextAppearance_Widget_EditText = 2131558542;
    public static final int Passport_TextAppearance_WindowTitle = 2131558543;
    public static final int Passport_TextAppearance_WindowTitle_Subtitle = 2131558544;
    public static final int Passport_TextPrimary = 2131558545;
    public static final int Passport_TextSecondPrimary = 2131558546;
    public static final int Passport_Theme = 2131558547;
    public static final int Passport_Theme_Light = 2131558548;
    public static final int Passport_Theme_Light_Dialog = 2131558549;
    public static final int Passport_Theme_Light_Dialog_Alert = 2131558550;
    public static final int Passport_Theme_Light_Dialog_FixedSize = 2131558551;
    public static final int Passport_Theme_Light_Dialog_NoTitle = 2131558552;
    public static final int Passport_Theme_Main = 2131558553;
    public static final int Passport_UnactivatedResendButton = 2131558435;
    public static final int Passport_UnactivatedVerifyButton = 2131558436;
    public static final int Passport_VCodeNoticeStyle = 2131558437;
    public static final int Passport_WarnTitleText = 2131558554;
    public static final int Passport_Widget = 2131558555;
    public static final int Passport_Widget_ActionBar = 2131558438;
    public static final int Passport_Widget_Button = 2131558556;
    /**
     * Listing order and value order differ here. Passport_Widget_ButtonBar is 2131558561, higher
     * than Passport_Widget_Button_Dialog at 2131558557 and the other Button entries up to
     * 2131558560.
     */
    public static final int Passport_Widget_ButtonBar = 2131558561;
    public static final int Passport_Widget_Button_Dialog = 2131558557;
    public static final int Passport_Widget_Button_Dialog_Default = 2131558558;
    public static final int Passport_Widget_Button_Positive = 2131558559;
    public static final int Passport_Widget_Button_Warning = 2131558560;
    public static final int Passport_Widget_CompoundButton_CheckBox = 2131558562;
    public static final int Passport_Widget_DialogTitle = 2131558563;
    public static final int Passport_Widget_EditText = 2131558439;
    public static final int Passport_Widget_ListView_Item = 2131558440;
    public static final int Passport_Widget_ListView_Item_SingleLine = 2131558564;
    public static final int Passport_Widget_ProgressBar = 2131558565;
    /**
     * This entry is listed last, yet its value, 2131558441, is the top of the lower run.
     */
    public static final int Passport_accountRecycleHMargin = 2131558441;
}
