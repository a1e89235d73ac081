package braneto.v6;

/**
 * These values are compile-time constants, so javac copies them into callers. Changing one here
 * without rebuilding the callers leaves them with the old ID.
 */
public final class R$array {

    /**
     * Entry indexes run in name order from 0x08 to 0x1b. For example, v6_am_pms (0x0a) sits
     * between the alphabet tables and v6_chinese_days (0x0b).
     */
    public static final int v6_alphabet_table = 0x7f090008;
    public static final int v6_alphabet_table_with_starred = 0x7f090009;
    public static final int v6_am_pms = 0x7f09000a;
    public static final int v6_detailed_am_pms = 0x7f090011;
    public static final int v6_contact_infotype_entries = 0x7f090010;
    public static final int v6_months = 0x7f090015;
    public static final int v6_week_days = 0x7f090019;
    public static final int v6_months_short = 0x7f090016;
    public static final int v6_week_days_short = 0x7f09001a;
    public static final int v6_months_shortest = 0x7f090017;
    public static final int v6_week_days_shortest = 0x7f09001b;
    public static final int v6_chinese_months = 0x7f09000e;
    public static final int v6_chinese_leap_months = 0x7f09000d;
    public static final int v6_chinese_digits = 0x7f09000c;
    public static final int v6_chinese_days = 0x7f09000b;
    public static final int v6_solar_terms = 0x7f090018;
    public static final int v6_earthly_branches = 0x7f090012;
    public static final int v6_heavenly_stems = 0x7f090014;
    public static final int v6_chinese_symbol_animals = 0x7f09000f;
    public static final int v6_eras = 0x7f090013;
}
