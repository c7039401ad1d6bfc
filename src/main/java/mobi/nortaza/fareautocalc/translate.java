/*
 * Holds the app's user-visible texts in public static String fields and fills them for one of
 * sixteen languages, chosen by a short code in languageCode. _applylanguage is the entry point: it
 * sets the title through _initapptitle, turns an empty code into "EN", and calls the one loader
 * whose code matches, which overwrites the label fields with fixed literals. _nextlanguage steps
 * languageCode around a fixed cycle and then calls _applylanguage, and _process_globals blanks
 * every static string. Loaders write only the fields they list, so a field a loader skips keeps
 * whatever the previous loader or reset left in it.
 */
package mobi.nortaza.fareautocalc;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class translate {
    private static translate mostCurrent = new translate();
    /**
     * Written with one fixed literal by _initapptitle and again by every loader, so switching
     * language never changes it; _process_globals is the only method here that sets it back to
     * empty.
     */
    public static String appTitle = "";
    /**
     * This field selects the language. _applylanguage reads it, _nextlanguage advances it, and
     * each loader writes the same code into langCodeShort and langCodeLocal.
     */
    public static String languageCode = "";
    public static String spareText = "";
    public static String langCodeShort = "";
    public static String langCodeLocal = "";
    /**
     * This and the label fields below start as empty strings and stay empty until a loader runs,
     * so anything that reads them before the first _applylanguage or direct loader call gets empty
     * text rather than null. Each loader replaces a field wholesale with a literal; nothing here
     * appends to or formats them.
     */
    public static String manualLabel = "";
    public static String exitLabel = "";
    public static String saveNowLabel = "";
    /**
     * The seven day names are separate fields, Sunday first, and every loader assigns all seven,
     * so they always switch together with the language.
     */
    public static String sundayLabel = "";
    public static String mondayLabel = "";
    public static String tuesdayLabel = "";
    public static String wednesdayLabel = "";
    public static String thursdayLabel = "";
    public static String fridayLabel = "";
    public static String saturdayLabel = "";
    public static String shipsTimeLabel = "";
    public static String gmtUtcLabel = "";
    public static String localTimeLabel = "";
    public static String watchNoLabel = "";
    public static String watchProgressLabel = "";
    public static String settingsLabel = "";
    public static String watchesLabel = "";
    public static String serviceLabel = "";
    public static String firstWatchStartLabel = "";
    public static String watchLabel = "";
    public static String numLabel = "";
    public static String shipsTimeOffsetLabel = "";
    public static String fromLabel = "";
    public static String toLabel = "";
    public static String chimerLabel = "";
    public static String onLabel = "";
    public static String offLabel = "";
    public static String wakeUpLabel = "";
    public static String stoppedLabel = "";
    public static String unlicensedLabel = "";
    public static String latLabel = "";
    public static String longLabel = "";
    public static String watchLeaderLabel = "";
    public static String lengthLabel = "";
    public static String numberLabel = "";
    public static String restorePurchasesLabel = "";
    public static String alreadyPurchasedText = "";
    public static String storeLabel = "";
    public static String findItInLabel = "";
    public static String pressTheLabel = "";
    public static String buyOptionText = "";
    public static String saveSettingsPurchaseText = "";
    public static String purchaseProblemText = "";
    public static String fullVersionOnlyText = "";
    public static String findItNowOnLabel = "";
    /**
     * Every loader assigns this field the same literal, so its text does not change with the
     * language; only _process_globals empties it.
     */
    public static String googlePlayLabel = "";
    public static String shipsBellLabel = "";
    public static String demoLabel = "";
    public static String timeLabel = "";
    public static String softLabel = "";
    public static String carLabel = "";
    public static String catLabel = "";
    public static String dogLabel = "";
    public static String bellLabel = "";
    public static String normalLabel = "";
    public static String progressLabel = "";
    public static String squeakLabel = "";
    public static String barkLabel = "";
    public static String hornLabel = "";
    /**
     * All loaders except _loadhindistrings give this field the same lowercase literal.
     */
    public static String tbaLabel = "";
    public static String myLabel = "";
    public static String shiftsLabel = "";
    public static String shiftLabel = "";
    public static String kilometersLabel = "";
    public static String chooseChimerText = "";
    public static String extraText = "";
    public static String reserveText = "";
    public static String welcomeLabel = "";
    public static String radiusLabel = "";
    public static String maxLabel = "";
    public static String distanceLabel = "";
    public static String currentLabel = "";
    public static String yardsLabel = "";
    public static String milesLabel = "";
    public static String metersLabel = "";
    public static String setLabel = "";
    public static String homeLabel = "";
    public static String startLabel = "";
    public static String stopLabel = "";
    /**
     * From here to the end of the static String fields, only _loadenglishstrings assigns values,
     * with _loadnorwegianstrings also assigning calculateLabel. Switching from English to any
     * other language therefore leaves these holding the English text, and after _process_globals a
     * non-English load leaves them empty.
     */
    public static String yearAccessText = "";
    public static String noLabel = "";
    public static String mapLabel = "";
    public static String satelliteLabel = "";
    public static String hybridLabel = "";
    public static String warningTitle = "";
    public static String warningText = "";
    public static String addonRequiredText = "";
    /**
     * The ten digit labels are declared out of numeric order, with digit6Label first, but each is
     * an independent field and _loadenglishstrings assigns each its own digit, so the declaration
     * order has no effect.
     */
    public static String digit6Label = "";
    public static String subscribeText = "";
    public static String calculateLabel = "";
    public static String digit1Label = "";
    public static String digit2Label = "";
    public static String digit3Label = "";
    public static String digit4Label = "";
    public static String digit5Label = "";
    public static String digit7Label = "";
    public static String digit8Label = "";
    public static String digit9Label = "";
    public static String digit0Label = "";
    public Common __c = null;
    public main mainModule = null;
    public starter starterModule = null;
    public commonsubs commonSubsModule = null;
    public moretime moreTimeModule = null;
    public calccosts calcCostsModule = null;
    public farescale fareScaleModule = null;
    public crypt cryptModule = null;
    public displaywebform displayWebFormModule = null;
    public httputils2service httpUtils2ServiceModule = null;

    /**
     * Every call throws a RuntimeException, so no object for this module can be obtained through
     * it; other code reaches the texts through the static fields and static methods instead.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Sets only appTitle and returns the empty string, as every method here does; the return value
     * carries no data. _applylanguage calls it first so the title is set even when languageCode
     * matches no loader.
     */
    public static String  _initapptitle(BA _ba) throws Exception {
        appTitle = "FareAutoCalc";
        return "";
    }

    // Cycles to the next language and reloads all labels.
    public static String  _nextlanguage(BA _ba) throws Exception {
        // The chain compares with String.equals, which is case-sensitive, so only these exact
        // upper-case codes advance in order. For example "PL" becomes "RU", and a second call
        // turns "RU" into "JPN"; sixteen calls starting from "EN" bring the code back to "EN".
        if (languageCode.equals("EN")) {
            languageCode = "NO";
        } else if (languageCode.equals("NO")) {
            languageCode = "DK";
        } else if (languageCode.equals("DK")) {
            languageCode = "SWE";
        } else if (languageCode.equals("SWE")) {
            languageCode = "DE";
        } else if (languageCode.equals("DE")) {
            languageCode = "FR";
        } else if (languageCode.equals("FR")) {
            languageCode = "IT";
        } else if (languageCode.equals("IT")) {
            languageCode = "ES";
        } else if (languageCode.equals("ES")) {
            languageCode = "PT";
        } else if (languageCode.equals("PT")) {
            languageCode = "NL";
        } else if (languageCode.equals("NL")) {
            languageCode = "CHN";
        } else if (languageCode.equals("CHN")) {
            languageCode = "PL";
        } else if (languageCode.equals("PL")) {
            languageCode = "RU";
        } else if (languageCode.equals("RU")) {
            languageCode = "JPN";
        } else if (languageCode.equals("JPN")) {
            languageCode = "HIN";
        } else if (languageCode.equals("HIN")) {
            languageCode = "ARA";
        } else if (languageCode.equals("ARA")) {
            // "ARA" is the last code in the cycle and wraps back to the start, giving the same
            // result as the final else.
            languageCode = "EN";
        } else {
            // Empty, lower-case or unknown codes, such as "en" or "XX", land here and restart the
            // cycle at "EN", so this method always leaves a code that _applylanguage recognises.
            languageCode = "EN";
        }
        // Reloading after the change is what makes the new code take effect; setting languageCode
        // alone changes no label. Because every code assigned above has a matching test in
        // _applylanguage, a loader always runs at this point.
        _applylanguage(_ba);
        return "";
    }

    /**
     * Assigns the "ARA" code and the text for one language to the shared fields. _applylanguage
     * calls it when languageCode is "ARA", which _nextlanguage reaches from "HIN". Calling it
     * directly sets langCodeShort but leaves languageCode as it was, so a later _nextlanguage
     * steps from the old code, not from "ARA". Each line writes a different field, so their order
     * has no effect; fields it skips, such as noLabel and the digit labels, keep their earlier
     * values.
     */
    public static String  _loadarabicstrings(BA _ba) throws Exception {
        langCodeShort = "ARA";
        langCodeLocal = "ARA";
        // Same literal as _initapptitle uses, so calling this loader on its own still leaves the
        // title set.
        appTitle = "FareAutoCalc";
        manualLabel = "كتيب";
        exitLabel = "خروج";
        saveNowLabel = "حفظ الآن";
        sundayLabel = "الأحد";
        mondayLabel = "الإثنين";
        tuesdayLabel = "الثلاثاء";
        wednesdayLabel = "الأربعاء";
        thursdayLabel = "الخميس";
        fridayLabel = "الجمعة";
        saturdayLabel = "السبت";
        shipsTimeLabel = "وقت السفينة";
        gmtUtcLabel = "غمت / أوتك";
        localTimeLabel = "التوقيت المحلي";
        watchNoLabel = "رقم الحرس";
        watchProgressLabel = "مشاهدة التقدم";
        settingsLabel = "إعدادات";
        watchesLabel = "حراس";
        serviceLabel = "خدمة";
        firstWatchStartLabel = "وقت بدء الحراسة الأول";
        watchLabel = "أمنحارس";
        numLabel = "عدد";
        shipsTimeOffsetLabel = "وقت السفينة غمت الانحراف";
        fromLabel = "من";
        toLabel = "إلى";
        chimerLabel = "خواتم";
        onLabel = "في";
        offLabel = "من";
        wakeUpLabel = "استيقظ";
        stoppedLabel = "توقف";
        unlicensedLabel = "غير مرخصة";
        latLabel = "خط العرض";
        longLabel = "خط الطول";
        watchLeaderLabel = "قائد الحرس";
        lengthLabel = "طول";
        // numberLabel gets the same literal as numLabel in this loader, whereas the English loader
        // gives the two fields different texts.
        numberLabel = "عدد";
        restorePurchasesLabel = "استعادة المشتريات";
        alreadyPurchasedText = "إذا كنت قد اشتريت هذا الخيار بالفعل، فاضغط على الزر";
        // storeLabel and googlePlayLabel keep the same Latin-script literals that most other
        // loaders use, so these two texts look the same across most languages.
        storeLabel = "Store";
        findItInLabel = "العثور عليه في";
        pressTheLabel = "اضغط على";
        buyOptionText = "زر لشراء الخيار من";
        saveSettingsPurchaseText = "لحفظ الإعدادات، سيكون لديك لشراء الملحق مارينشيمر فول أسيس.";
        purchaseProblemText = "للأسف هناك مشكلة تتعلق حسابك شراء هذا على اي تيونز";
        fullVersionOnlyText = "لا يتوفر تعديل / حفظ الإعدادات التي تم تغييرها إلا في النسخة الكاملة للإعلان المجاني، المتاحة من";
        chooseChimerText = "اختر بين MarineChimer أو BellCharmer مع أصوات إضافية ووضع العرض التوضيحي";
        findItNowOnLabel = "العثور عليه الآن على";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "السفن على مدار الساعة";
        demoLabel = "عرض";
        timeLabel = "وقت";
        softLabel = "ناعم";
        carLabel = "سيارة";
        catLabel = "قط";
        dogLabel = "كلب";
        normalLabel = "طبيعي";
        squeakLabel = "صرير";
        barkLabel = "لحاء";
        hornLabel = "قرن";
        tbaLabel = "tba";
        myLabel = "لي";
        shiftsLabel = "التحولات";
        shiftLabel = "تغير";
        progressLabel = "تق";
        welcomeLabel = "أهلا بك";
        radiusLabel = "نصف القطر";
        maxLabel = "ماكس";
        kilometersLabel = "كيلومترات";
        yardsLabel = "ساحات";
        milesLabel = "اميال";
        metersLabel = "أمتار";
        setLabel = "جلس";
        homeLabel = "الصفحة الرئيسية";
        startLabel = "بداية";
        stopLabel = "قف";
        bellLabel = "جرس";
        currentLabel = "الوقت الحالي";
        distanceLabel = "مسافة";
        return "";
    }

    /**
     * Runs for "CHN", which _nextlanguage reaches from "NL" and leaves for "PL". The set of fields
     * it writes matches the Arabic loader's, so either one fully replaces the other's text;
     * neither touches the English-only fields declared last.
     */
    public static String  _loadchinesestrings(BA _ba) throws Exception {
        langCodeShort = "CHN";
        langCodeLocal = "CHN";
        appTitle = "FareAutoCalc";
        manualLabel = "手冊";
        exitLabel = "出口";
        saveNowLabel = "現在保存";
        sundayLabel = "星期天";
        mondayLabel = "星期一";
        tuesdayLabel = "星期二";
        wednesdayLabel = "星期三";
        thursdayLabel = "星期四";
        fridayLabel = "星期五";
        saturdayLabel = "星期六";
        shipsTimeLabel = "船时间";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "当地时间";
        watchNoLabel = "守卫号码";
        watchProgressLabel = "观看进度";
        settingsLabel = "设置";
        watchesLabel = "卫士";
        serviceLabel = "服务";
        firstWatchStartLabel = "第一保卫开始时间";
        watchLabel = "守卫";
        numLabel = "数";
        shipsTimeOffsetLabel = "船时间GMT偏差";
        fromLabel = "从";
        toLabel = "至";
        chimerLabel = "吊环";
        onLabel = "上";
        offLabel = "的";
        wakeUpLabel = "醒来";
        stoppedLabel = "停止";
        unlicensedLabel = "无牌";
        latLabel = "纬度";
        longLabel = "经度";
        watchLeaderLabel = "后卫领袖";
        lengthLabel = "长";
        numberLabel = "数";
        restorePurchasesLabel = "恢复购买";
        alreadyPurchasedText = "如果您已经购买了该选项，请按按钮";
        storeLabel = "Store";
        findItInLabel = "找到它";
        pressTheLabel = "按";
        buyOptionText = "按钮来购买选项";
        saveSettingsPurchaseText = "要保存设置，您将必须购买BellCharmer Full Access插件。";
        purchaseProblemText = "不幸的是，有关您的帐户在Google Play上购买此问题";
        fullVersionOnlyText = "调整/保存更改的设置仅在完整的免费版本中可用";
        chooseChimerText = "在MarineChimer或BellCharmer之间选择额外的声音和演示模式";
        findItNowOnLabel = "现在找到它";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "船钟";
        demoLabel = "演示";
        timeLabel = "时间";
        softLabel = "软";
        carLabel = "汽车";
        catLabel = "猫";
        dogLabel = "狗";
        normalLabel = "正常";
        squeakLabel = "吱吱";
        barkLabel = "吠";
        hornLabel = "号角";
        tbaLabel = "tba";
        myLabel = "我的";
        shiftsLabel = "转变";
        shiftLabel = "移";
        progressLabel = "进度";
        welcomeLabel = "欢迎";
        radiusLabel = "半径";
        maxLabel = "最高";
        kilometersLabel = "公里数";
        yardsLabel = "码";
        milesLabel = "迈尔斯";
        metersLabel = "仪表";
        setLabel = "组";
        homeLabel = "家";
        startLabel = "开始";
        stopLabel = "停止";
        bellLabel = "钟";
        currentLabel = "当前时间";
        distanceLabel = "距离";
        return "";
    }

    /**
     * Runs for "DE", reached from "SWE" and followed by "FR" in the cycle. Like the other
     * non-English loaders except Norwegian, it does not assign calculateLabel, so stepping "NO" to
     * "DK" to "SWE" to "DE" with _nextlanguage keeps the Norwegian calculateLabel the whole way.
     */
    public static String  _loadgermanstrings(BA _ba) throws Exception {
        langCodeShort = "DE";
        langCodeLocal = "DE";
        appTitle = "FareAutoCalc";
        manualLabel = "Handbuch";
        exitLabel = "Ausgang";
        saveNowLabel = "Sparen Sie jetzt";
        sundayLabel = "Sonntag";
        mondayLabel = "Montag";
        tuesdayLabel = "Dienstag";
        wednesdayLabel = "Mittwoch";
        thursdayLabel = "Donnerstag";
        fridayLabel = "Freitag";
        saturdayLabel = "Samstag";
        shipsTimeLabel = "Schiffszeit";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Ortszeit";
        watchNoLabel = "Schutznummer";
        watchProgressLabel = "Wache fortschritte";
        settingsLabel = "Einstellungen";
        watchesLabel = "Wächter";
        serviceLabel = "Service";
        firstWatchStartLabel = "1. Wächter Startzeit";
        watchLabel = "Wache";
        numLabel = "Anzahl";
        shipsTimeOffsetLabel = "Schiffszeit GMT Abweichung";
        fromLabel = "Von";
        toLabel = "Zu";
        chimerLabel = "Ringe";
        onLabel = "an";
        offLabel = "auf";
        wakeUpLabel = "Aufwachen";
        stoppedLabel = "Gestoppt";
        unlicensedLabel = "Ohne Lizenz";
        latLabel = "Breite";
        longLabel = "Länge";
        watchLeaderLabel = "Wachführer";
        // lengthLabel receives the same literal as longLabel here, and further down shiftsLabel
        // and shiftLabel repeat the literals of watchesLabel and watchLabel.
        lengthLabel = "Länge";
        numberLabel = "Anzahl";
        restorePurchasesLabel = "Wiederherstellen Einkäufe";
        alreadyPurchasedText = "Wenn Sie bereits Pro erworben haben, drücken Käufe Schaltfläche Wiederherstellen";
        storeLabel = "Store";
        findItInLabel = "Finde es in";
        pressTheLabel = "Drücken Sie die Taste";
        buyOptionText = "Taste, um die Option zu kaufen";
        saveSettingsPurchaseText = "Um die Einstellungen zu sparen, musst du das BellCharmer Full Access Addon kaufen.";
        purchaseProblemText = "Leider gibt es ein Problem in Bezug auf Ihr Konto Kaufen dieses auf Google Play";
        fullVersionOnlyText = "Sparen der geänderten Einstellungen ist nur in der vollständigen kostenlosen Version verfügbar, verfügbar ist die bei";
        chooseChimerText = "Wählen Sie zwischen MarineChimer oder BellCharmer mit zusätzlichen Sounds";
        findItNowOnLabel = "Finde es jetzt weiter";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Schiffsglocke";
        demoLabel = "Demo";
        timeLabel = "Zeit";
        softLabel = "Weich";
        carLabel = "Auto";
        catLabel = "Katze";
        dogLabel = "Hund";
        normalLabel = "Normal";
        squeakLabel = "Knarren";
        barkLabel = "Gebell";
        hornLabel = "Horn";
        tbaLabel = "tba";
        myLabel = "Meine";
        shiftsLabel = "Wächter";
        shiftLabel = "Wache";
        progressLabel = "Fortschritte";
        welcomeLabel = "Herzlich willkommen";
        radiusLabel = "Radius";
        maxLabel = "Max";
        kilometersLabel = "Kilometer";
        yardsLabel = "Yards";
        milesLabel = "Meilen";
        metersLabel = "Meter";
        setLabel = "einstellen";
        homeLabel = "Zuhause";
        startLabel = "Anfang";
        stopLabel = "Halt";
        bellLabel = "Glocke";
        currentLabel = "Aktuelle";
        distanceLabel = "Entfernung";
        return "";
    }

    /**
     * Loaded for the code "DK"; the match is exact, so a stored value in any other form, such as
     * "DA" or "dk", loads nothing in _applylanguage and restarts at "EN" in _nextlanguage. It
     * comes after "NO" and before "SWE" in the cycle.
     */
    public static String  _loaddanishstrings(BA _ba) throws Exception {
        langCodeShort = "DK";
        langCodeLocal = "DK";
        appTitle = "FareAutoCalc";
        manualLabel = "Manual";
        exitLabel = "Udgang";
        saveNowLabel = "Gem nu";
        sundayLabel = "Søndag";
        mondayLabel = "Mandag";
        tuesdayLabel = "Tirsdag";
        wednesdayLabel = "Onsdag";
        thursdayLabel = "Torsdag";
        fridayLabel = "Fredag";
        saturdayLabel = "Lørdag";
        shipsTimeLabel = "Skibets tid";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Lokal tid";
        watchNoLabel = "Vagt nummer";
        watchProgressLabel = "Vagt fremskridt";
        settingsLabel = "Indstillinger";
        watchesLabel = "Vagter";
        serviceLabel = "Service";
        firstWatchStartLabel = "1. vagt starttidspunkt";
        watchLabel = "Vagt";
        numLabel = "Nummer";
        shipsTimeOffsetLabel = "Skibstid GMT GMT Afvigelse";
        fromLabel = "Fra";
        toLabel = "Til";
        chimerLabel = "Kime";
        onLabel = "På";
        offLabel = "Af";
        wakeUpLabel = "Vågn op";
        stoppedLabel = "Stoppet";
        unlicensedLabel = "Uden licens";
        latLabel = "Breddegrad";
        longLabel = "Længdegrad";
        watchLeaderLabel = "Vagtleder";
        lengthLabel = "Længde";
        numberLabel = "Nummer";
        restorePurchasesLabel = "Gendan køb";
        alreadyPurchasedText = "Hvis du allerede har købt Pro, tryk på knappen";
        storeLabel = "Store";
        findItInLabel = "Find det i";
        pressTheLabel = "Tryk på";
        buyOptionText = "knappen for at købe denne fra";
        saveSettingsPurchaseText = "For at gemme indstillingerne skal du købe BellCharmer Full Tilgang option.";
        purchaseProblemText = "Der er desværre et problem med din konto, anående dette køb fra Google Play";
        fullVersionOnlyText = "Justering / Gem de ændrede indstillinger er kun tilgængelig i den fulde Ad Free-version, der er tilgængelig fra";
        chooseChimerText = "Vælg mellem MarineChimer eller BellCharmer med ekstra lyde";
        findItNowOnLabel = "Find det nu";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Skibsur";
        demoLabel = "Demo";
        timeLabel = "Tid";
        softLabel = "Blød";
        carLabel = "Bil";
        catLabel = "Kat";
        dogLabel = "Hund";
        normalLabel = "Normal";
        squeakLabel = "Knirk";
        barkLabel = "bark";
        hornLabel = "Horn";
        tbaLabel = "tba";
        myLabel = "Min";
        // shiftsLabel and shiftLabel get the same literal in this loader, as they also do in the
        // Norwegian, Swedish and Japanese loaders.
        shiftsLabel = "Skift";
        shiftLabel = "Skift";
        progressLabel = "Fremskrid";
        welcomeLabel = "Velkommen";
        radiusLabel = "Radius";
        maxLabel = "Maks";
        kilometersLabel = "kilometer";
        yardsLabel = "yards";
        milesLabel = "miles";
        metersLabel = "målere";
        setLabel = "Sæt";
        homeLabel = "Hjem";
        startLabel = "Start";
        stopLabel = "Hold op";
        bellLabel = "klokke";
        currentLabel = "Nuværende";
        distanceLabel = "Afstand";
        return "";
    }

    /**
     * The default loader: _applylanguage reaches it when languageCode is "EN" or empty, and
     * _nextlanguage falls back to "EN" for any unknown code. It is the only loader that writes
     * noLabel, mapLabel, satelliteLabel, hybridLabel, the warning and access texts and the digit
     * labels, so after _process_globals those fields stay empty until this runs. Example:
     * _process_globals followed by _applylanguage gives languageCode "EN" and fills every field
     * assigned here.
     */
    public static String  _loadenglishstrings(BA _ba) throws Exception {
        langCodeShort = "EN";
        langCodeLocal = "EN";
        appTitle = "FareAutoCalc";
        manualLabel = "Manual";
        exitLabel = "Exit";
        saveNowLabel = "Save Now";
        sundayLabel = "Sunday";
        mondayLabel = "Monday";
        tuesdayLabel = "Tuesday";
        wednesdayLabel = "Wednesday";
        thursdayLabel = "Thursday";
        fridayLabel = "Friday";
        saturdayLabel = "Saturday";
        shipsTimeLabel = "Ship's Time";
        gmtUtcLabel = "GMT/UTC";
        localTimeLabel = "Local Time";
        watchNoLabel = "Watch No";
        watchProgressLabel = "Watch Progress";
        settingsLabel = "Settings";
        watchesLabel = "Watches";
        serviceLabel = "Service";
        firstWatchStartLabel = "1'st watch start hour";
        watchLabel = "Watch";
        numLabel = "Num";
        shipsTimeOffsetLabel = "Ship's Time GMT offset";
        fromLabel = "From";
        toLabel = "To";
        chimerLabel = "Chimer";
        onLabel = "On";
        offLabel = "Off";
        wakeUpLabel = "Wake Up";
        stoppedLabel = "Stopped";
        unlicensedLabel = "Unlicensed";
        latLabel = "Lat";
        longLabel = "Long";
        watchLeaderLabel = "WatchLeader";
        lengthLabel = "Length";
        numberLabel = "Number";
        restorePurchasesLabel = "Restore Purchases";
        alreadyPurchasedText = "If you have already puchased this option, press the button";
        storeLabel = "Store";
        findItInLabel = "Find it in";
        pressTheLabel = "Press the";
        buyOptionText = "button to buy the option from";
        saveSettingsPurchaseText = "To save the settings, you will have to purchase the BellCharmer Full Access addon.";
        purchaseProblemText = "Unfortunately there is a problem regarding your account purchasing this on Google Play";
        fullVersionOnlyText = "Adjusting/Save the changed settings is only available in the full Ad Free version, available from";
        chooseChimerText = "Choose between MarineChimer or BellCharmer with extra sounds";
        findItNowOnLabel = "Find it now on";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Ship's Bell";
        demoLabel = "Demo";
        timeLabel = "Time";
        softLabel = "Soft";
        carLabel = "Car";
        catLabel = "Cat";
        dogLabel = "Dog";
        normalLabel = "Normal";
        squeakLabel = "Squeak";
        barkLabel = "Bark";
        hornLabel = "Horn";
        tbaLabel = "tba";
        myLabel = "My";
        shiftsLabel = "Shifts";
        shiftLabel = "Shift";
        progressLabel = "Progress";
        // Placed among the shared fields but assigned by no other loader, so a later switch to
        // another language keeps this English value.
        noLabel = "No";
        welcomeLabel = "Welcome";
        radiusLabel = "Radius";
        maxLabel = "Max";
        kilometersLabel = "Kilometers";
        yardsLabel = "Yards";
        milesLabel = "Miles";
        metersLabel = "Meters";
        setLabel = "Set";
        homeLabel = "Home";
        startLabel = "Start";
        stopLabel = "Stop";
        bellLabel = "Bell";
        currentLabel = "Current";
        distanceLabel = "Distance";
        mapLabel = "Map";
        satelliteLabel = "Satellite";
        hybridLabel = "Hybrid";
        // The spacing between the letters is part of the literal itself.
        warningTitle = "W A R N I N G !";
        warningText = "This app is completely dependant on your device, should be used for information only and is not to be depended on for the safety of yourself or your vessel.";
        addonRequiredText = "To use fareautocalc after 5 days you will have to purchase an add-on.";
        yearAccessText = "Press the Find it button to purchase a 1 year access to the use of fareautocalc.";
        subscribeText = "To use FareAutoCalc after 5 days you will have to subscribe.";
        // Also assigned by _loadnorwegianstrings; whichever of the two ran last decides this text
        // for every other language.
        calculateLabel = "Calculate";
        // The digit labels hold plain digit characters and are set only here, so under every other
        // language they keep the values this loader last gave them, or stay empty if it never ran.
        digit1Label = "1";
        digit2Label = "2";
        digit3Label = "3";
        digit4Label = "4";
        digit5Label = "5";
        digit6Label = "6";
        digit7Label = "7";
        digit8Label = "8";
        digit9Label = "9";
        digit0Label = "0";
        return "";
    }

    /**
     * Runs for "ES", which follows "IT" and precedes "PT" in the cycle. It writes the same shared
     * set of fields as the Arabic loader; an added field needs an assignment in each loader that
     * should change it and a reset line in _process_globals, or it keeps the previous loader's
     * text.
     */
    public static String  _loadspanishstrings(BA _ba) throws Exception {
        langCodeShort = "ES";
        langCodeLocal = "ES";
        appTitle = "FareAutoCalc";
        manualLabel = "Manual";
        exitLabel = "Salida";
        saveNowLabel = "Guardar ahora";
        sundayLabel = "Domingo";
        mondayLabel = "Lunes";
        tuesdayLabel = "Martes";
        wednesdayLabel = "Miércoles";
        thursdayLabel = "Jueves";
        fridayLabel = "Viernes";
        saturdayLabel = "Sábado";
        shipsTimeLabel = "Tiempo del barco";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Hora local";
        watchNoLabel = "Número de guardia";
        watchProgressLabel = "Progreso del reloj";
        settingsLabel = "Ajustes";
        watchesLabel = "Guardias";
        serviceLabel = "Servicio";
        firstWatchStartLabel = "Primer tiempo de inicio del guardia";
        watchLabel = "Guardia";
        numLabel = "Número";
        shipsTimeOffsetLabel = "Tiempo de envío GMT Diferencia";
        fromLabel = "De";
        toLabel = "Para";
        chimerLabel = "Anillos";
        onLabel = "en";
        offLabel = "de";
        wakeUpLabel = "Despertarse";
        stoppedLabel = "Detenido";
        unlicensedLabel = "No licenciado";
        latLabel = "Lat";
        longLabel = "Long";
        watchLeaderLabel = "Líder de guardia";
        lengthLabel = "Longitud";
        numberLabel = "Número";
        restorePurchasesLabel = "Restaurar Las Compras";
        alreadyPurchasedText = "Si ya ha adquirido esta opción, pulse el botón";
        storeLabel = "Store";
        findItInLabel = "Encuéntralo en";
        pressTheLabel = "presione el";
        buyOptionText = "botón para comprar la opción de";
        saveSettingsPurchaseText = "Para guardar la configuración, tendrá que adquirir el complemento de acceso completo de BellCharmer.";
        purchaseProblemText = "Lamentablemente hay un problema con respecto a la compra de su cuenta en Google Play";
        fullVersionOnlyText = "Ajustar / Guardar los ajustes modificados sólo está disponible en la versión completa de Ad Free, disponible en";
        chooseChimerText = "Elija entre MarineChimer o BellCharmer con sonidos adicionales";
        findItNowOnLabel = "Encuéntralo ahora en";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Reloj Barcos";
        demoLabel = "Manifestación";
        timeLabel = "Tiempo";
        softLabel = "Suave";
        carLabel = "Coche";
        catLabel = "Gato";
        dogLabel = "Perro";
        normalLabel = "Normal";
        squeakLabel = "Crujido";
        barkLabel = "Ladrido";
        hornLabel = "Cuerno";
        tbaLabel = "tba";
        myLabel = "Mi";
        shiftsLabel = "Turnos";
        shiftLabel = "Cambio";
        progressLabel = "Progreso";
        welcomeLabel = "Bienvenidos";
        radiusLabel = "Radio";
        maxLabel = "Max";
        kilometersLabel = "Kilómetros";
        yardsLabel = "Yardas";
        milesLabel = "Millas";
        metersLabel = "Medidores";
        setLabel = "Conjunto";
        homeLabel = "Hogar";
        startLabel = "comienzo";
        stopLabel = "Detener";
        bellLabel = "Campana";
        currentLabel = "Tiempo actual";
        distanceLabel = "Distancia";
        return "";
    }

    /**
     * Runs for "FR", between "DE" and "IT". It is the only loader whose storeLabel literal differs
     * from the one the other loaders share.
     */
    public static String  _loadfrenchstrings(BA _ba) throws Exception {
        langCodeShort = "FR";
        langCodeLocal = "FR";
        appTitle = "FareAutoCalc";
        manualLabel = "Manuel";
        exitLabel = "Quitter";
        saveNowLabel = "Enregistrer maintenant";
        sundayLabel = "Dimanche";
        mondayLabel = "Lundi";
        tuesdayLabel = "Mardi";
        wednesdayLabel = "Mercredi";
        thursdayLabel = "Jeudi";
        fridayLabel = "Vendredi";
        saturdayLabel = "Samedi";
        shipsTimeLabel = "Le temps du navire";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Heure locale";
        watchNoLabel = "Numéro de garde";
        watchProgressLabel = "Garde progrès";
        settingsLabel = "Réglages";
        watchesLabel = "Gardes";
        serviceLabel = "Service";
        firstWatchStartLabel = "1ère heure de début de la garde";
        watchLabel = "Garde";
        numLabel = "Nombre";
        shipsTimeOffsetLabel = "Écart GMT du navire";
        fromLabel = "De";
        toLabel = "à";
        chimerLabel = "Anneaux";
        onLabel = "Sur";
        offLabel = "De";
        wakeUpLabel = "Réveillez-vous";
        stoppedLabel = "Arrêté";
        unlicensedLabel = "Sans licence";
        latLabel = "Lat";
        longLabel = "Long";
        watchLeaderLabel = "Chef de Garde";
        lengthLabel = "Longueur";
        numberLabel = "Mombre";
        restorePurchasesLabel = "Restaurer les achats";
        alreadyPurchasedText = "Si vous avez déjà acheté cette option, appuyez sur le bouton";
        storeLabel = "le magasin";
        findItInLabel = "Trouvez-le dans";
        pressTheLabel = "Appuyez sur la";
        buyOptionText = "bouton pour acheter l'option de";
        saveSettingsPurchaseText = "Pour enregistrer les paramètres, vous devrez acheter le complément BellCharmer Full Access.";
        purchaseProblemText = "Malheureusement, il y a un problème concernant l'achat de votre compte sur Google Play";
        fullVersionOnlyText = "Ajuster / Enregistrer les paramètres modifiés n’est disponible que dans la version complète de Ad Free, disponible à partir de";
        chooseChimerText = "Choisissez entre MarineChimer ou BellCharmer avec des sons supplémentaires";
        findItNowOnLabel = "Trouvez-le maintenant sur";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Navires Horloge";
        demoLabel = "Demo";
        timeLabel = "Temps";
        softLabel = "Doux";
        carLabel = "Voiture";
        catLabel = "Chat";
        dogLabel = "Chien";
        normalLabel = "Normal";
        squeakLabel = "Grincer";
        barkLabel = "écorce";
        hornLabel = "Corne";
        tbaLabel = "tba";
        myLabel = "Ma";
        shiftsLabel = "Changement";
        shiftLabel = "décalage";
        progressLabel = "Progrès";
        welcomeLabel = "Bienvenue";
        radiusLabel = "Rayon";
        maxLabel = "Max";
        kilometersLabel = "Kilomètres";
        yardsLabel = "Chantiers";
        milesLabel = "Miles";
        metersLabel = "Mètres";
        setLabel = "Ensemble";
        homeLabel = "Accueil";
        startLabel = "Début";
        stopLabel = "Arrêtez";
        bellLabel = "Cloche";
        currentLabel = "Heure actuelle";
        distanceLabel = "Distance";
        return "";
    }

    /**
     * Runs for "HIN", between "JPN" and "ARA", so the next _nextlanguage goes to "ARA" and the one
     * after that back to "EN". Its tbaLabel is the only one not set to the shared lowercase
     * literal, and its gmtUtcLabel is written in the local script rather than in Latin letters.
     */
    public static String  _loadhindistrings(BA _ba) throws Exception {
        langCodeShort = "HIN";
        langCodeLocal = "HIN";
        appTitle = "FareAutoCalc";
        manualLabel = "मैनुअल";
        exitLabel = "निकास";
        saveNowLabel = "अब बचाएँ";
        sundayLabel = "रविवार";
        mondayLabel = "सोमवार";
        tuesdayLabel = "मंगलवार";
        wednesdayLabel = "बुधवार";
        thursdayLabel = "बृहस्पतिवार";
        fridayLabel = "शुक्रवार";
        saturdayLabel = "शनिवार";
        shipsTimeLabel = "जहाज का समय";
        gmtUtcLabel = "जीएमटी / यूटीसी";
        localTimeLabel = "स्थानीय समय";
        watchNoLabel = "रक्षक संख्या";
        watchProgressLabel = "प्रगति देखें";
        settingsLabel = "सेटिंग";
        watchesLabel = "गार्ड";
        serviceLabel = "सेवा";
        firstWatchStartLabel = "पहली गार्ड शुरू समय";
        watchLabel = "रक्षक";
        numLabel = "संख्या";
        shipsTimeOffsetLabel = "शिप समय जीएमटी विचलन";
        fromLabel = "से";
        toLabel = "को";
        chimerLabel = "रिंगों";
        onLabel = "पर";
        offLabel = "की";
        wakeUpLabel = "जागो";
        stoppedLabel = "बंद कर दिया";
        unlicensedLabel = "बिना लाइसेंस";
        latLabel = "अक्षांश";
        longLabel = "देशान्तर";
        watchLeaderLabel = "गार्ड नेता";
        lengthLabel = "लंबाई";
        numberLabel = "संख्या";
        restorePurchasesLabel = "खरीदारी वापस लौटाएं";
        alreadyPurchasedText = "यदि आपने पहले ही इस विकल्प को खरीदा है, तो बटन दबाएं";
        storeLabel = "Store";
        findItInLabel = "इसे में खोजें";
        pressTheLabel = "दबाएं";
        buyOptionText = "बटन से विकल्प खरीदने के लिए";
        saveSettingsPurchaseText = "सेटिंग्स को बचाने के लिए, आपको समुद्री चाइमर पूर्ण एक्सेस ऐडियन खरीदना होगा।";
        purchaseProblemText = "दुर्भाग्य से आपके खाते को Google Play पर खरीदते समय एक समस्या है";
        fullVersionOnlyText = "समायोजित / सहेजते हुए सेटिंग्स को बचाएं केवल पूर्ण विज्ञापन फ्री संस्करण में उपलब्ध है, जो यहां से उपलब्ध है";
        chooseChimerText = "एक्स्ट्रा साउंड और डेमो मोड के साथ मरीनचिमर या बेलचर्मर के बीच चयन करें";
        findItNowOnLabel = "अब इसे ढूंढें";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "जहाजों घड़ी";
        demoLabel = "डेमो";
        timeLabel = "समय";
        softLabel = "मुलायम";
        carLabel = "कार";
        catLabel = "बिल्ली";
        dogLabel = "कुत्ता";
        normalLabel = "साधारण";
        squeakLabel = "चरमराहट";
        barkLabel = "छाल";
        hornLabel = "सींग";
        tbaLabel = "टीबीए";
        myLabel = "मेरी";
        shiftsLabel = "बदलाव";
        shiftLabel = "पाली";
        progressLabel = "प्रगति";
        welcomeLabel = "स्वागत हे";
        radiusLabel = "त्रिज्या";
        maxLabel = "मैक्स";
        kilometersLabel = "किलोमीटर";
        yardsLabel = "गज";
        milesLabel = "मीलों";
        metersLabel = "मीटर";
        setLabel = "सेट";
        homeLabel = "घर";
        startLabel = "शुरू";
        stopLabel = "रुकें";
        bellLabel = "घंटी";
        currentLabel = "वर्तमान समय";
        distanceLabel = "दूरी";
        return "";
    }

    /**
     * Runs for "IT", between "FR" and "ES". exitLabel and saveNowLabel get the same literals as in
     * the English loader, so those two texts stay the same when switching between these two
     * languages.
     */
    public static String  _loaditalianstrings(BA _ba) throws Exception {
        langCodeShort = "IT";
        langCodeLocal = "IT";
        appTitle = "FareAutoCalc";
        manualLabel = "Manuale";
        exitLabel = "Exit";
        saveNowLabel = "Save Now";
        sundayLabel = "Domenica";
        mondayLabel = "Lunedi";
        tuesdayLabel = "Martedì";
        wednesdayLabel = "Mercoledì";
        thursdayLabel = "Giovedi";
        fridayLabel = "Venerdì";
        saturdayLabel = "Sabato";
        shipsTimeLabel = "Ora della nave";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Ora locale";
        watchNoLabel = "Numero di guardia";
        watchProgressLabel = "Guarda i progressi";
        settingsLabel = "Impostazioni";
        watchesLabel = "Guardie";
        serviceLabel = "Servizio";
        firstWatchStartLabel = "1a ora di partenza della guardia";
        watchLabel = "Guardia";
        numLabel = "Numero";
        shipsTimeOffsetLabel = "Tempi di spedizione GMT Deviazione";
        fromLabel = "Da";
        toLabel = "A";
        chimerLabel = "Anelli";
        onLabel = "su";
        offLabel = "di";
        wakeUpLabel = "Svegliatevi";
        stoppedLabel = "Fermato";
        unlicensedLabel = "Senza licenza";
        latLabel = "Lat";
        longLabel = "Long";
        watchLeaderLabel = "Guardia leader";
        lengthLabel = "Lunghezza";
        numberLabel = "Numero";
        restorePurchasesLabel = "Ripristinare Gli Acquisti";
        alreadyPurchasedText = "Se hai già acquistato questa opzione, premi il pulsante";
        storeLabel = "Store";
        findItInLabel = "Trova in";
        pressTheLabel = "premi il";
        buyOptionText = "per acquistare l'opzione";
        saveSettingsPurchaseText = "Per salvare le impostazioni, dovrai acquistare l'add-on completo di BellCharmer Full Access.";
        purchaseProblemText = "Purtroppo c'è un problema relativo al tuo account che acquista questo su Google Play";
        fullVersionOnlyText = "Regolazione / Salvataggio delle impostazioni modificate è disponibile solo nella versione completa Ad Free, disponibile da";
        chooseChimerText = "Scegli tra MarineChimer o BellCharmer con suoni extra";
        findItNowOnLabel = "Trova subito";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Navi Clock";
        demoLabel = "Dimostrazione";
        timeLabel = "Tempo";
        softLabel = "Morbido";
        carLabel = "Auto";
        catLabel = "Gatto";
        dogLabel = "Cane";
        normalLabel = "Normale";
        squeakLabel = "Scricchiolare";
        barkLabel = "Corteccia";
        hornLabel = "Corno";
        tbaLabel = "tba";
        myLabel = "Il Mio";
        shiftsLabel = "Turni";
        shiftLabel = "Spostamento";
        progressLabel = "Progresso";
        welcomeLabel = "benvenuto";
        radiusLabel = "Raggio";
        maxLabel = "Max";
        kilometersLabel = "chilometri";
        yardsLabel = "Yards";
        milesLabel = "Miglia";
        metersLabel = "metri";
        setLabel = "Impostato";
        homeLabel = "Casa";
        startLabel = "Inizio";
        stopLabel = "Fermare";
        bellLabel = "campana";
        currentLabel = "Ora attuale";
        distanceLabel = "Distanza";
        return "";
    }

    /**
     * Runs for "JPN", a three-letter code like "SWE", "CHN", "HIN" and "ARA", and sits between
     * "RU" and "HIN" in the cycle. settingsLabel carries square brackets as part of its literal,
     * so they appear wherever that text is shown.
     */
    public static String  _loadjapanesestrings(BA _ba) throws Exception {
        langCodeShort = "JPN";
        langCodeLocal = "JPN";
        appTitle = "FareAutoCalc";
        manualLabel = "マニュアル";
        exitLabel = "出口";
        saveNowLabel = "今すぐ保存";
        sundayLabel = "日曜日";
        mondayLabel = "月曜日";
        tuesdayLabel = "火曜日";
        wednesdayLabel = "水曜日";
        thursdayLabel = "木曜日";
        fridayLabel = "金曜日";
        saturdayLabel = "土曜日";
        shipsTimeLabel = "船の時間";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "現地時間";
        watchNoLabel = "ガード番号";
        watchProgressLabel = "進行状況を見る";
        settingsLabel = "[設定]";
        watchesLabel = "警備員";
        serviceLabel = "サービス";
        firstWatchStartLabel = "第1ガード開始時間";
        watchLabel = "ガード";
        numLabel = "番号";
        shipsTimeOffsetLabel = "船の時間GMTの偏差";
        fromLabel = "から";
        toLabel = "へ";
        chimerLabel = "リング";
        onLabel = "上の";
        offLabel = "の";
        wakeUpLabel = "目を覚ます";
        stoppedLabel = "停止";
        unlicensedLabel = "無免許";
        latLabel = "緯度";
        longLabel = "経度";
        watchLeaderLabel = "ガードリーダー";
        lengthLabel = "長さ";
        numberLabel = "番号";
        restorePurchasesLabel = "購入を復元";
        alreadyPurchasedText = "すでにこのオプションを購入している場合は、ボタンを押します";
        storeLabel = "Store";
        findItInLabel = "それを見つける";
        pressTheLabel = "プレス";
        buyOptionText = "オプションを購入するボタン";
        saveSettingsPurchaseText = "設定を保存するには、BellCharmerフルアクセスアドオンを購入する必要があります。";
        purchaseProblemText = "残念ながら、Google Playで購入したアカウントに関する問題があります";
        fullVersionOnlyText = "変更した設定を調整/保存するには、完全無料版でのみ使用できます。";
        chooseChimerText = "追加のサウンドとデモモードでMarineChimerまたはBellCharmerを選択";
        findItNowOnLabel = "今すぐ見つけてください";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "船の時計";
        demoLabel = "デモ";
        timeLabel = "時間";
        softLabel = "ソフト";
        carLabel = "車";
        catLabel = "猫";
        dogLabel = "犬";
        normalLabel = "ノーマル";
        squeakLabel = "軋みます";
        barkLabel = "樹皮";
        hornLabel = "角笛";
        tbaLabel = "tba";
        myLabel = "私の";
        shiftsLabel = "シフト";
        shiftLabel = "シフト";
        progressLabel = "進捗";
        welcomeLabel = "ようこそ";
        radiusLabel = "半径";
        maxLabel = "マックス";
        kilometersLabel = "キロ";
        yardsLabel = "ヤード";
        milesLabel = "マイル";
        metersLabel = "メーター";
        setLabel = "セットする";
        homeLabel = "ホーム";
        startLabel = "開始";
        stopLabel = "やめる";
        bellLabel = "ベル";
        currentLabel = "現在の時刻";
        distanceLabel = "距離";
        return "";
    }

    /**
     * Runs for "NL", after "PT" and before "CHN"; starting from "EN", nine _nextlanguage calls
     * reach it. It leaves calculateLabel and the other English-only fields untouched.
     */
    public static String  _loaddutchstrings(BA _ba) throws Exception {
        langCodeShort = "NL";
        langCodeLocal = "NL";
        appTitle = "FareAutoCalc";
        manualLabel = "Handboek";
        exitLabel = "Uitgang";
        saveNowLabel = "Nu opslaan";
        sundayLabel = "Zondag";
        mondayLabel = "Maandag";
        tuesdayLabel = "Dinsdag";
        wednesdayLabel = "Woensdag";
        thursdayLabel = "Donderdag";
        fridayLabel = "Vrijdag";
        saturdayLabel = "Zaterdag";
        shipsTimeLabel = "Scheepstijd";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Lokale tijd";
        watchNoLabel = "Wachtnummer";
        watchProgressLabel = "Vooruitgang zien";
        settingsLabel = "Instellingen";
        watchesLabel = "Bewakers";
        serviceLabel = "Service";
        firstWatchStartLabel = "1e wacht starttijd";
        watchLabel = "Bewaker";
        numLabel = "Nummer";
        shipsTimeOffsetLabel = "Scheepstijd GMT Afwijking";
        fromLabel = "Van";
        toLabel = "Naar";
        chimerLabel = "Ringen";
        onLabel = "op";
        offLabel = "van";
        wakeUpLabel = "Wakker worden";
        stoppedLabel = "Gestopt";
        unlicensedLabel = "Zonder vergunning";
        latLabel = "Breedte";
        longLabel = "Lengte";
        watchLeaderLabel = "Guard Leader";
        lengthLabel = "Lengte";
        numberLabel = "Nummer";
        restorePurchasesLabel = "herstellen Aankopen";
        alreadyPurchasedText = "Als u deze optie reeds hebt gekocht, drukt u op de knop";
        storeLabel = "Store";
        findItInLabel = "Vind het in";
        pressTheLabel = "druk de";
        buyOptionText = "knop om de optie te kopen van";
        saveSettingsPurchaseText = "Om de instellingen op te slaan, moet u de BellCharmer Full Access-addon aanschaffen.";
        purchaseProblemText = "Helaas is er een probleem met betrekking tot uw account aan het kopen van dit op Google Play";
        fullVersionOnlyText = "Het aanpassen / opslaan van de gewijzigde instellingen is alleen beschikbaar in de volledige advertentie gratis versie, verkrijgbaar bij";
        chooseChimerText = "Kies tussen MarineChimer of BellCharmer met extra geluiden";
        findItNowOnLabel = "Vind het nu op";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Schepen Clock";
        demoLabel = "Demo";
        timeLabel = "Tijd";
        softLabel = "Zacht";
        carLabel = "Auto";
        catLabel = "Kat";
        dogLabel = "Hond";
        normalLabel = "Normaal";
        squeakLabel = "Kraken";
        barkLabel = "Schors";
        hornLabel = "Hoorn";
        tbaLabel = "tba";
        myLabel = "Mijn";
        shiftsLabel = "Verschuivingen";
        shiftLabel = "Verschuiving";
        progressLabel = "Vooruitgang";
        welcomeLabel = "Welkom";
        radiusLabel = "Straal";
        maxLabel = "Max";
        kilometersLabel = "Kilometers";
        yardsLabel = "Werven";
        milesLabel = "Miles";
        metersLabel = "Meters";
        setLabel = "Stel";
        homeLabel = "Huis";
        startLabel = "Begin";
        stopLabel = "Hou op";
        bellLabel = "Klok";
        currentLabel = "Huidige tijd";
        distanceLabel = "Afstand";
        return "";
    }

    /**
     * Runs for "NO", the first code after "EN" in the cycle, so one _nextlanguage call from
     * English lands here. Besides the shared fields it also assigns calculateLabel, the only
     * loader apart from the English one to do so.
     */
    public static String  _loadnorwegianstrings(BA _ba) throws Exception {
        langCodeShort = "NO";
        langCodeLocal = "NO";
        appTitle = "FareAutoCalc";
        manualLabel = "Manual";
        exitLabel = "Avslutt";
        saveNowLabel = "Lagre nå";
        sundayLabel = "Søndag";
        mondayLabel = "Mandag";
        tuesdayLabel = "Tirsdag";
        wednesdayLabel = "Onsdag";
        thursdayLabel = "Torsdag";
        fridayLabel = "Fredag";
        saturdayLabel = "Lørdag";
        shipsTimeLabel = "Skipets tid";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Lokal tid";
        watchNoLabel = "Vakt nummer";
        watchProgressLabel = "Vakt fremdrift";
        settingsLabel = "Innstillinger";
        watchesLabel = "Vakter";
        serviceLabel = "Service";
        firstWatchStartLabel = "1ste vakt starttid";
        watchLabel = "Vakt";
        numLabel = "Antall";
        shipsTimeOffsetLabel = "Skipets tid GMT avvik";
        fromLabel = "Fra";
        toLabel = "Til";
        chimerLabel = "Kimer";
        onLabel = "På";
        offLabel = "Av";
        wakeUpLabel = "Våkn opp";
        stoppedLabel = "Stoppet";
        unlicensedLabel = "Ulisensieret";
        latLabel = "Breddegrad";
        longLabel = "Lengdegrad";
        watchLeaderLabel = "Vaktleder";
        lengthLabel = "Lengde";
        numberLabel = "Antall";
        restorePurchasesLabel = "Gjenopprett kjøp";
        alreadyPurchasedText = "Hvis du allerede har kjøpt Pro, trykker du på Gjenopprett kjøp knappen";
        storeLabel = "Store";
        findItInLabel = "Finn den i";
        pressTheLabel = "Trykk";
        buyOptionText = "knappen for å kjøpe alternativet fra";
        saveSettingsPurchaseText = "For å lagre innstillingene må du kjøpe BellCharmer Full Access-tillegget.";
        purchaseProblemText = "Dessverre er det et problem med kontoen din angående kjøp av dette på Google Play";
        fullVersionOnlyText = "Justere / lagre de endrede innstillingene er bare tilgjengelig i den reklamefrie fullversjonen. Tilgjengelig fra";
        chooseChimerText = "Velg mellom MarineChimer eller BellCharmer med ekstra lyder";
        findItNowOnLabel = "Finn den nå på";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Skipsklokke";
        demoLabel = "Demo";
        timeLabel = "Tid";
        softLabel = "Myk";
        carLabel = "Bil";
        catLabel = "Katt";
        dogLabel = "Hund";
        normalLabel = "Normal";
        squeakLabel = "Knirke";
        barkLabel = "Bjeffe";
        hornLabel = "Horn";
        tbaLabel = "tba";
        myLabel = "Min";
        shiftsLabel = "Skift";
        shiftLabel = "Skift";
        progressLabel = "Fremgang";
        welcomeLabel = "Velkommen";
        radiusLabel = "Radius";
        maxLabel = "Maks";
        kilometersLabel = "kilometer";
        yardsLabel = "Yards";
        milesLabel = "miles";
        metersLabel = "meter";
        setLabel = "Sett";
        homeLabel = "Hjem";
        startLabel = "Start";
        stopLabel = "Stoppe";
        bellLabel = "Klokke";
        currentLabel = "Nåværende";
        distanceLabel = "Avstand";
        // Every later language in the cycle up to "ARA" leaves this value in place, because none
        // of their loaders writes calculateLabel; only a return to "EN" replaces it.
        calculateLabel = "Beregn";
        return "";
    }

    /**
     * Runs for "PL", between "CHN" and "RU". numLabel and numberLabel differ here only in the case
     * of their first letter, so String.equals treats them as different strings.
     */
    public static String  _loadpolishstrings(BA _ba) throws Exception {
        langCodeShort = "PL";
        langCodeLocal = "PL";
        appTitle = "FareAutoCalc";
        manualLabel = "Ręczny";
        exitLabel = "Wyjście";
        saveNowLabel = "zapisz się teraz";
        sundayLabel = "Niedziela";
        mondayLabel = "Poniedziałek";
        tuesdayLabel = "Wtorek";
        wednesdayLabel = "środa";
        thursdayLabel = "Czwartek";
        fridayLabel = "Piątek";
        saturdayLabel = "Sobota";
        shipsTimeLabel = "Czas statku";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Czas lokalny";
        watchNoLabel = "Numer strażnika";
        watchProgressLabel = "Obejrzyj postępy";
        settingsLabel = "Ustawienia";
        watchesLabel = "Gwardia";
        serviceLabel = "Usługa";
        firstWatchStartLabel = "Pierwszy strażnik";
        watchLabel = "Strzec";
        numLabel = "liczba";
        shipsTimeOffsetLabel = "Czas odchylenia od czasu wysyłki GMT";
        fromLabel = "Z";
        toLabel = "Do";
        chimerLabel = "Pierścionki";
        onLabel = "na";
        offLabel = "z";
        wakeUpLabel = "Obudź się";
        stoppedLabel = "Zatrzymany";
        unlicensedLabel = "Nielicencjonowane";
        latLabel = "szerokość";
        longLabel = "długość geograficzna";
        watchLeaderLabel = "Osłona Leader";
        lengthLabel = "Długość";
        numberLabel = "Liczba";
        restorePurchasesLabel = "Przywróć zakupy";
        alreadyPurchasedText = "Jeśli opcja ta została już zakupiona, naciśnij przycisk";
        storeLabel = "Store";
        findItInLabel = "Znajdź to";
        pressTheLabel = "wciśnij";
        buyOptionText = "przycisk, aby kupić tę opcję";
        saveSettingsPurchaseText = "Aby zapisać ustawienia, musisz zakupić dodatek FullChang Full Access.";
        purchaseProblemText = "Niestety na Twoim koncie zakupiono to w Google Play";
        fullVersionOnlyText = "Dostosowanie / zapisanie zmienionych ustawień jest dostępne tylko w pełnej wersji bezpłatnej, dostępnej od";
        chooseChimerText = "Wybierz między MarineChimer lub BellCharmer z dodatkowymi dźwiękami i trybem";
        findItNowOnLabel = "Znajdź teraz";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Statki Clock";
        demoLabel = "Demonstracja";
        timeLabel = "Czas";
        softLabel = "Miękki";
        carLabel = "Samochód";
        catLabel = "Kot";
        dogLabel = "Pies";
        normalLabel = "Normalny";
        squeakLabel = "Skrzypienie";
        barkLabel = "Kora";
        hornLabel = "Klakson";
        tbaLabel = "tba";
        myLabel = "Mój";
        shiftsLabel = "Przesunięcia";
        shiftLabel = "Przesunięcie";
        progressLabel = "Postęp";
        welcomeLabel = "Witamy";
        radiusLabel = "Promień";
        maxLabel = "Max";
        kilometersLabel = "Kilometry";
        yardsLabel = "Jardy";
        milesLabel = "Miles";
        metersLabel = "Metry";
        setLabel = "Zestaw";
        homeLabel = "Dom";
        startLabel = "Początek";
        stopLabel = "Zatrzymać";
        bellLabel = "dzwon";
        currentLabel = "Obecny czas";
        distanceLabel = "Dystans";
        return "";
    }

    /**
     * Runs for "PT", between "ES" and "NL". maxLabel ends with a full stop inside its literal, so
     * that stop appears wherever the text is used.
     */
    public static String  _loadportuguesestrings(BA _ba) throws Exception {
        langCodeShort = "PT";
        langCodeLocal = "PT";
        appTitle = "FareAutoCalc";
        manualLabel = "Manual";
        exitLabel = "Saída";
        saveNowLabel = "Salvar Agora";
        sundayLabel = "Domingo";
        mondayLabel = "Segunda-feira";
        tuesdayLabel = "Terça-feira";
        wednesdayLabel = "Quarta-feira";
        thursdayLabel = "Quinta-feira";
        fridayLabel = "Sexta-feira";
        saturdayLabel = "Sábado";
        shipsTimeLabel = "Tempo do navio";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Hora local";
        watchNoLabel = "Número do guarda";
        watchProgressLabel = "Assista o progresso";
        settingsLabel = "Configurações";
        watchesLabel = "Guardas";
        serviceLabel = "Serviço";
        firstWatchStartLabel = "1ª hora de início da guarda";
        watchLabel = "Guarda";
        numLabel = "Número";
        shipsTimeOffsetLabel = "Tempo de embarque GMT Desvio";
        fromLabel = "De";
        toLabel = "Para";
        chimerLabel = "Anéis";
        onLabel = "em";
        offLabel = "de";
        wakeUpLabel = "Acorde";
        stoppedLabel = "Parou";
        unlicensedLabel = "Sem licença";
        latLabel = "Lat";
        longLabel = "Long";
        watchLeaderLabel = "Guarda Líder";
        lengthLabel = "Comprimento";
        numberLabel = "Número";
        restorePurchasesLabel = "restaurar Compras";
        alreadyPurchasedText = "Se você já comprou essa opção, pressione o botão";
        storeLabel = "Store";
        findItInLabel = "Encontre-o em";
        pressTheLabel = "aperte o";
        buyOptionText = "botão para comprar a opção de";
        saveSettingsPurchaseText = "Para salvar as configurações, você terá que comprar o complemento BellCharmer Full Access.";
        purchaseProblemText = "Infelizmente, há um problema em relação à sua conta comprando isso no Google Play";
        fullVersionOnlyText = "Ajustar / Salvar as configurações alteradas só está disponível na versão completa do anúncio gratuito, disponível a partir de";
        chooseChimerText = "Escolha entre MarineChimer ou BellCharmer com sons extras";
        findItNowOnLabel = "Encontre-o agora";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Navios Relógio";
        demoLabel = "Demo";
        timeLabel = "Tempo";
        softLabel = "Macio";
        carLabel = "Carro";
        catLabel = "Gato";
        dogLabel = "Cão";
        normalLabel = "Normal";
        squeakLabel = "Rangido";
        barkLabel = "Casca";
        hornLabel = "Chifre";
        tbaLabel = "tba";
        myLabel = "Meu";
        shiftsLabel = "Mudanças";
        shiftLabel = "Mudança";
        progressLabel = "Progresso";
        welcomeLabel = "Bem-vinda";
        radiusLabel = "Raio";
        maxLabel = "Máx.";
        kilometersLabel = "Quilômetros";
        yardsLabel = "Jardas";
        milesLabel = "Milhas";
        metersLabel = "Metros";
        setLabel = "Conjunto";
        homeLabel = "Casa";
        startLabel = "Começar";
        stopLabel = "Pare";
        bellLabel = "Sino";
        currentLabel = "Hora atual";
        distanceLabel = "Distância";
        return "";
    }

    public static String  _loadrussianstrings(BA _ba) throws Exception {
        langCodeShort = "RU";
        langCodeLocal = "RU";
        appTitle = "FareAutoCalc";
        manualLabel = "P\u0443\u043a\u043e\u0432\u043e\u0434\u0441\u0442\u0432\u043e";
        exitLabel = "Выход";
        saveNowLabel = "Сохранить Теперь";
        sundayLabel = "воскресенье";
        mondayLabel = "понедельник";
        tuesdayLabel = "вторник";
        wednesdayLabel = "среда";
        thursdayLabel = "четверг";
        fridayLabel = "пятница";
        saturdayLabel = "суббота";
        shipsTimeLabel = "Время корабля";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Местное время";
        watchNoLabel = "Номер охраны";
        watchProgressLabel = "Смотреть прогресс";
        settingsLabel = "настройки";
        watchesLabel = "гвардия";
        serviceLabel = "обслуживание";
        firstWatchStartLabel = "Время первого таймера";
        watchLabel = "охрана";
        numLabel = "номер";
        shipsTimeOffsetLabel = "Время отклика по времени GMT";
        fromLabel = "от";
        toLabel = "в";
        chimerLabel = "Кольца";
        onLabel = "на";
        offLabel = "из";
        wakeUpLabel = "Проснись";
        stoppedLabel = "остановился";
        unlicensedLabel = "нелицензированный";
        latLabel = "широта";
        longLabel = "долгота";
        watchLeaderLabel = "охранник лидера";
        lengthLabel = "длина";
        numberLabel = "номер";
        restorePurchasesLabel = "Восстановление Закупки";
        alreadyPurchasedText = "Если вы уже приобрели эту опцию, нажмите кнопку";
        storeLabel = "Store";
        findItInLabel = "Найдите его в";
        pressTheLabel = "нажмите";
        buyOptionText = ", чтобы купить опцию";
        saveSettingsPurchaseText = "Чтобы сохранить настройки, вам необходимо будет приобрести дополнительный аддон SeaChimer Full Access.";
        purchaseProblemText = "К сожалению, есть проблема с приобретением вашего аккаунта на Google Play";
        fullVersionOnlyText = "Настройка / сохранение измененных настроек доступна только в полной версии Ad Free, доступной из";
        chooseChimerText = "Выберите между MarineChimer или BellCharmer с дополнительными звуками и демонстрационным режимом";
        findItNowOnLabel = "Найдите его сейчас";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "корабли Часы";
        demoLabel = "демонстрация";
        timeLabel = "время";
        softLabel = "мягкий";
        carLabel = "автомобиль";
        catLabel = "кот";
        dogLabel = "собака";
        normalLabel = "нормальный";
        squeakLabel = "скрип";
        barkLabel = "кора";
        hornLabel = "рожок";
        tbaLabel = "tba";
        myLabel = "мой";
        // Uses the same escape form as manualLabel above, and shiftLabel on the next line is
        // written the same way.
        shiftsLabel = "C\u0434\u0432\u0438\u0433\u0438";
        shiftLabel = "C\u0434\u0432\u0438\u0433";
        progressLabel = "прогресс";
        welcomeLabel = "желанный";
        radiusLabel = "Радиус";
        maxLabel = "Максимум";
        kilometersLabel = "километров";
        yardsLabel = "ярды";
        milesLabel = "миль";
        metersLabel = "метры";
        setLabel = "Задавать";
        homeLabel = "Дома";
        startLabel = "Начните";
        stopLabel = "Стоп";
        bellLabel = "колокол";
        currentLabel = "Текущее время";
        distanceLabel = "Расстояние";
        return "";
    }

    /**
     * Runs for "SWE", between "DK" and "DE". The three-letter code must be stored exactly as
     * written here for _applylanguage to find this loader.
     */
    public static String  _loadswedishstrings(BA _ba) throws Exception {
        langCodeShort = "SWE";
        langCodeLocal = "SWE";
        appTitle = "FareAutoCalc";
        manualLabel = "Manual";
        exitLabel = "Utgång";
        saveNowLabel = "Spara nu";
        sundayLabel = "Söndag";
        mondayLabel = "Måndag";
        tuesdayLabel = "Tisdag";
        wednesdayLabel = "Onsdag";
        thursdayLabel = "Torsdag";
        fridayLabel = "Fredag";
        saturdayLabel = "Lördag";
        shipsTimeLabel = "Fartygets tid";
        gmtUtcLabel = "GMT / UTC";
        localTimeLabel = "Lokal tid";
        watchNoLabel = "Vaktenummer";
        watchProgressLabel = "Vakt framsteg";
        settingsLabel = "inställningar";
        watchesLabel = "Vakter";
        serviceLabel = "Tjänsten";
        firstWatchStartLabel = "1: a vaktens starttid";
        watchLabel = "Vakt";
        numLabel = "Nummer";
        shipsTimeOffsetLabel = "Leveranstid GMT Avvikelse";
        fromLabel = "Från";
        toLabel = "Till";
        chimerLabel = "Kimar";
        onLabel = "På";
        offLabel = "Av";
        wakeUpLabel = "Vakna upp";
        stoppedLabel = "Stoppad";
        unlicensedLabel = "Olicensierad";
        latLabel = "Latitud";
        longLabel = "Longitud";
        watchLeaderLabel = "Vaktleder";
        lengthLabel = "Längd";
        numberLabel = "Nummer";
        restorePurchasesLabel = "återställa inköp";
        alreadyPurchasedText = "Om du redan har köpt Pro, tryck Återställ inköp knapp";
        storeLabel = "Store";
        findItInLabel = "Hitta den i";
        pressTheLabel = "tryck på";
        buyOptionText = "knappen för att köpa alternativet från";
        saveSettingsPurchaseText = "För att spara inställningarna måste du köpa tillägget BellCharmer Full Access.";
        purchaseProblemText = "Tyvärr finns det ett problem med ditt konto angående att köpa det här på Google Play";
        fullVersionOnlyText = "Justera / spara de ändrade inställningarna är endast tillgänglig i den fullständiga annonsfria versionen, tillgänglig från";
        chooseChimerText = "Välj mellan MarineChimer eller BellCharmer med extra ljud";
        findItNowOnLabel = "Hitta det nu";
        googlePlayLabel = "Google Play";
        shipsBellLabel = "Skepsklocka";
        demoLabel = "Demo";
        timeLabel = "Tid";
        softLabel = "Mjuk";
        carLabel = "Bil";
        catLabel = "Cat";
        dogLabel = "Hund";
        normalLabel = "Normal";
        squeakLabel = "Knirk";
        barkLabel = "bark";
        hornLabel = "Horn";
        tbaLabel = "tba";
        myLabel = "Min";
        shiftsLabel = "Skift";
        shiftLabel = "Skift";
        progressLabel = "Framsteg";
        welcomeLabel = "Välkommen";
        radiusLabel = "Radie";
        maxLabel = "Max";
        kilometersLabel = "kilometer";
        yardsLabel = "yards";
        milesLabel = "miles";
        metersLabel = "meter";
        setLabel = "Uppsättning";
        homeLabel = "Hem";
        startLabel = "Start";
        stopLabel = "Sluta";
        bellLabel = "klocka";
        currentLabel = "Aktuell";
        distanceLabel = "Distans";
        return "";
    }

    /**
     * Resets every static String field of the class to the empty string and touches nothing else,
     * leaving mostCurrent and the instance fields as they are. After it, no label has text until
     * _applylanguage or a loader runs, and _applylanguage then loads English. Any new static text
     * field needs its own line here, or a reset keeps its old value.
     */
    public static String  _process_globals() throws Exception {
        // appTitle is cleared too, even though _initapptitle and every loader set it back to the
        // same literal.
        appTitle = "";
        // Clearing languageCode means the next _applylanguage falls back to "EN". The next
        // _nextlanguage also lands on "EN", through its else branch.
        languageCode = "";
        spareText = "";
        langCodeShort = "";
        langCodeLocal = "";
        manualLabel = "";
        exitLabel = "";
        saveNowLabel = "";
        sundayLabel = "";
        mondayLabel = "";
        tuesdayLabel = "";
        wednesdayLabel = "";
        thursdayLabel = "";
        fridayLabel = "";
        saturdayLabel = "";
        shipsTimeLabel = "";
        gmtUtcLabel = "";
        localTimeLabel = "";
        watchNoLabel = "";
        watchProgressLabel = "";
        settingsLabel = "";
        watchesLabel = "";
        serviceLabel = "";
        firstWatchStartLabel = "";
        watchLabel = "";
        numLabel = "";
        shipsTimeOffsetLabel = "";
        fromLabel = "";
        toLabel = "";
        chimerLabel = "";
        onLabel = "";
        offLabel = "";
        wakeUpLabel = "";
        stoppedLabel = "";
        unlicensedLabel = "";
        latLabel = "";
        longLabel = "";
        watchLeaderLabel = "";
        lengthLabel = "";
        numberLabel = "";
        restorePurchasesLabel = "";
        alreadyPurchasedText = "";
        storeLabel = "";
        findItInLabel = "";
        pressTheLabel = "";
        buyOptionText = "";
        saveSettingsPurchaseText = "";
        purchaseProblemText = "";
        fullVersionOnlyText = "";
        findItNowOnLabel = "";
        googlePlayLabel = "";
        shipsBellLabel = "";
        demoLabel = "";
        timeLabel = "";
        softLabel = "";
        carLabel = "";
        catLabel = "";
        dogLabel = "";
        normalLabel = "";
        squeakLabel = "";
        barkLabel = "";
        hornLabel = "";
        tbaLabel = "";
        myLabel = "";
        shiftsLabel = "";
        shiftLabel = "";
        progressLabel = "";
        chooseChimerText = "";
        extraText = "";
        reserveText = "";
        welcomeLabel = "";
        radiusLabel = "";
        maxLabel = "";
        kilometersLabel = "";
        yardsLabel = "";
        milesLabel = "";
        metersLabel = "";
        setLabel = "";
        homeLabel = "";
        startLabel = "";
        stopLabel = "";
        bellLabel = "";
        currentLabel = "";
        distanceLabel = "";
        // The English-only fields are reset as well, so a reset followed by a non-English load
        // leaves them empty instead of holding English text.
        noLabel = "";
        mapLabel = "";
        satelliteLabel = "";
        hybridLabel = "";
        warningTitle = "";
        warningText = "";
        addonRequiredText = "";
        yearAccessText = "";
        subscribeText = "";
        calculateLabel = "";
        digit1Label = "";
        digit2Label = "";
        digit3Label = "";
        digit4Label = "";
        digit5Label = "";
        digit6Label = "";
        digit7Label = "";
        digit8Label = "";
        digit9Label = "";
        digit0Label = "";
        return "";
    }

    /**
     * Loads the texts for the current languageCode, and is also the step _nextlanguage finishes
     * with. The result is a side effect on the static fields; the returned string is always empty.
     * Example: with languageCode "FR", _initapptitle sets the title, the empty test is skipped,
     * and only the "FR" test matches, so _loadfrenchstrings runs.
     */
    public static String  _applylanguage(BA _ba) throws Exception {
        // Called before the tests so appTitle is set even when no loader matches; whichever loader
        // runs then writes the same title again.
        _initapptitle(_ba);
        // Only the empty string is defaulted here. Any other unknown value is left as it is and
        // loads nothing, whereas _nextlanguage turns an unknown value into "EN".
        if (languageCode.equals("")) {
            // The default is written back into languageCode rather than used only for this call,
            // so a following _nextlanguage steps from "EN" to "NO".
            languageCode = "EN";
        }
        // These are separate if statements, not an else-if chain. They still select at most one
        // loader, because each test compares the same unchanged languageCode with a different
        // literal. A new language needs its own test here and its own branch in _nextlanguage,
        // using the same spelling of its code in both places.
        if (languageCode.equals("EN")) {
            // Reached both for "EN" and for the empty string, since the default above has already
            // rewritten an empty code to "EN" by this point.
            _loadenglishstrings(_ba);
        }
        if (languageCode.equals("NO")) {
            _loadnorwegianstrings(_ba);
        }
        if (languageCode.equals("DK")) {
            _loaddanishstrings(_ba);
        }
        if (languageCode.equals("SWE")) {
            _loadswedishstrings(_ba);
        }
        if (languageCode.equals("DE")) {
            _loadgermanstrings(_ba);
        }
        if (languageCode.equals("FR")) {
            _loadfrenchstrings(_ba);
        }
        if (languageCode.equals("IT")) {
            _loaditalianstrings(_ba);
        }
        if (languageCode.equals("ES")) {
            _loadspanishstrings(_ba);
        }
        if (languageCode.equals("PT")) {
            _loadportuguesestrings(_ba);
        }
        if (languageCode.equals("NL")) {
            _loaddutchstrings(_ba);
        }
        if (languageCode.equals("CHN")) {
            _loadchinesestrings(_ba);
        }
        if (languageCode.equals("PL")) {
            _loadpolishstrings(_ba);
        }
        if (languageCode.equals("RU")) {
            _loadrussianstrings(_ba);
        }
        if (languageCode.equals("JPN")) {
            _loadjapanesestrings(_ba);
        }
        if (languageCode.equals("HIN")) {
            _loadhindistrings(_ba);
        }
        // When languageCode is set but matches none of these codes, for example "en" or "XX",
        // control reaches the return without running any loader, and every label keeps its
        // previous text.
        if (languageCode.equals("ARA")) {
            _loadarabicstrings(_ba);
        }
        return "";
    }
}
