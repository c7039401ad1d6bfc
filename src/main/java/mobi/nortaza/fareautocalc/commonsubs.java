/*
 * Saves and loads the app's settings, cost table and fare scale as text files with one value per
 * line, in a folder on external storage, and copies the values into static fields of other
 * modules. _loadsettings is the entry point. It reads the settings file, makes and saves a new id
 * when the file is missing or holds "AndrNone", then loads the cost and scale files. Each of those
 * two falls back to default values when its file is absent. Every load and save goes through one
 * static reader or writer, so _process_globals must create them first and only one file can be
 * open at a time.
 */
package mobi.nortaza.fareautocalc;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

public class commonsubs {
    private static commonsubs mostCurrent = new commonsubs();

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public Common __c = null;
    public main _main = null;
    public starter _starter = null;
    public translate _translate = null;
    public moretime _moretime = null;
    public calccosts _calccosts = null;
    public farescale _farescale = null;
    public crypt _crypt = null;
    public displaywebform _displaywebform = null;
    public httputils2service _httputils2service = null;
    /**
     * Shared by every save method and opened again on each call; it is null until _process_globals
     * runs.
     */
    public static File.TextWriterWrapper writer = null;
    public static File.TextReaderWrapper reader = null;
    /**
     * Set to 1 when _loadsettings starts and to 2 when the settings file is missing, which tells
     * the next step to create a new id and file.
     */
    public static int settingsState = 0;
    /**
     * The first line of the settings file; a value of 0 or below makes _readsettingsfromreader
     * skip every other line.
     */
    public static double fileVersion = 0;
    /**
     * Kept in memory in plain form: crypt encodes it in _writesettings and decodes it in
     * _readsettingsfromreader.
     */
    public static String cryptedKey = "";
    /**
     * The parent folder is made before the nested one. When external storage is not writable,
     * neither folder is created.
     */
    public static String  _createdirectories(BA ba) throws Exception{
        anywheresoftware.b4a.keywords.Common.LogImpl("02621441","Commonsubs-CreateDirectory",0);
        //Only create the folders when external storage is writable
        if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) {
            if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(main._storagedir,"vendor.example/")==false) {
                anywheresoftware.b4a.keywords.Common.File.MakeDir(main._storagedir,"vendor.example");
            }
            if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(main._storagedir,"vendor.example/fareautocalc/")==false) {
                anywheresoftware.b4a.keywords.Common.File.MakeDir(main._storagedir,"vendor.example/fareautocalc/");
            }
        }
        return "";
    }
  /**
   * Each date and time part is appended without zero padding. For example, month 1, day 3, hour 9,
   * minute 5 and second 7 add "13957" after the year.
   */
  public static String  _generatedeviceid(BA ba) throws Exception{
        //Builds an id from the current date and time
        long tempDate = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow());
        // This reads the clock a second time, so the key's tick count can differ slightly from
        // tempDate.
        cryptedKey = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
        long tempYear = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(tempDate));
        long tempMonth = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(tempDate));
        long tempDay = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(tempDate));
        long tempHour = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(tempDate));
        long tempMinute = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(tempDate));
        long tempSecond = (long) (anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(tempDate));
        main._customerid = "Andr" + "Id"+BA.NumberToString(tempYear) + BA.NumberToString(tempMonth) + BA.NumberToString(tempDay)+ BA.NumberToString(tempHour) + BA.NumberToString(tempMinute) + BA.NumberToString(tempSecond);
        return "";
    }
    public static String  _getdevicelanguage(BA ba) throws Exception{
        anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection(); 
        //Getting a Locale object and call getLanguage
        //First step is to get the Default Locale
        r.Target = r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
        return BA.ObjectToString(r.RunMethod("getLanguage"));
    }
    /**
     * Must run before any load or save, because it creates the shared reader and writer that those
     * methods use without checking them.
     */
    public static String  _process_globals() throws Exception{
        writer = new File.TextWriterWrapper();
        reader= new File.TextReaderWrapper();
        settingsState = 0;
        fileVersion = 0;
        cryptedKey = "";
        return "";
    }
    /**
     * The file holds 28 lines, read row by row into rows 1 to 14 and columns 1 to 2, so index 0 of
     * each dimension is never used. When the file is missing, every cell becomes "0".
     */
    public static String  _loadcostsfile(BA ba) throws Exception{
        int n = 0;
        int r = 0;
        if (anywheresoftware.b4a.keywords.Common.File.Exists(main._storagedir,"vendor.example/fareautocalc/fareautocalcCostsFile.txt")) {
            reader.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(main._storagedir,"vendor.example/fareautocalc/fareautocalcCostsFile.txt").getObject());
            for (r = 1; r <= 14; r++) {
                for (n = 1; n <= 2; n++) {
                    calccosts._costrows[r][n] = reader.ReadLine();
                }
            }
            reader.Close();
        }
        else {
            for (r = 1; r <= 14; r++) {
                for (n = 1; n <= 2; n++) {
                    calccosts._costrows[r][n] = BA.NumberToString(0);
                }
            }
        }
        // _managemode comes from the settings file, so this method has to run after the settings
        // are read. The cast drops any fraction: "1250.75" gives 1250.
        if (calccosts._managemode == 1) {
            calccosts._totalcost= (int) (Double.parseDouble(calccosts._costrows[14][1]));
            main._cost_per_flight= calccosts._totalcost;
        }
        return "";
    }
    /**
     * The caller must already have the reader open on the settings file. Each number is parsed as
     * a double and then cast, so "12.9" becomes 12, and text that is not a number throws
     * NumberFormatException.
     */
    public static String  _readsettingsfromreader(BA ba) throws Exception{
        int storedCost = 0;
        //Lines are read in the order _writesettings writes them
        fileVersion = Double.parseDouble(reader.ReadLine());
        if (fileVersion>0) {
            main._customerid = reader.ReadLine();
            translate.languageCode = reader.ReadLine();
            cryptedKey = crypt._decodelist(ba,reader.ReadLine());
            storedCost = (int) (Double.parseDouble(reader.ReadLine()));
            // A stored cost of zero or below keeps the cost per flight that main already holds.
            if (storedCost> 0) main._cost_per_flight= storedCost;
            main._target_break_even = (int) (Double.parseDouble(reader.ReadLine()));
            main._min_seats_per_class = (int) (Double.parseDouble(reader.ReadLine()));
            main._total_seats = (int) (Double.parseDouble(reader.ReadLine()));
            main._fare_growth_percent = (int) (Double.parseDouble(reader.ReadLine()));
            main._num_fare_classes = (int) (Double.parseDouble(reader.ReadLine()));
            calccosts._managemode = (int) (Double.parseDouble(reader.ReadLine()));
            farescale._farescaleenabled = (int) (Double.parseDouble(reader.ReadLine()));
        }
        return "";
    }
    public static String  _loadsettings(BA ba) throws Exception{
        anywheresoftware.b4a.keywords.Common.LogImpl("02818049","CommonSubs-ReadFromFile",0);
        settingsState = 1;
        if (anywheresoftware.b4a.keywords.Common.File.Exists(main._storagedir,"vendor.example/fareautocalc/fareautocalcSettingsFile.txt")) {
            reader.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(main._storagedir,"vendor.example/fareautocalc/fareautocalcSettingsFile.txt").getObject());
            _readsettingsfromreader(ba);
            reader.Close();
        }
        else {
            settingsState = 2;
        }
        // A new id is created and saved either when the file is missing (state 2) or when the file
        // was read but holds "AndrNone". A missing file is therefore written from main's current
        // default fields.
        if (settingsState != 2) {
            if (main._customerid.equals("AndrNone")) {
                _generatedeviceid(ba);
                _savesettingsfile(ba);
            }
        }
        else {
            _generatedeviceid(ba);
            _savesettingsfile(ba);
        }
        main._selectedrow+=1;
        // Costs and scale load after settings because they depend on values the settings set:
        // _managemode decides whether the total cost is taken, and _fare_growth_percent fills the
        // default scale.
        _loadcostsfile(ba);
        _loadscalefile(ba);
        return "";
    }
    /**
     * When the file is missing, row 1 is zero. Each of rows 2 to 14 holds the growth percent in
     * column 1 and the same value as a fraction in column 2, so this depends on _loadsettings
     * having set _fare_growth_percent first.
     */
    public static String  _loadscalefile(BA ba) throws Exception{
        int n = 0;
        int r = 0;
        if (anywheresoftware.b4a.keywords.Common.File.Exists(main._storagedir,"vendor.example/fareautocalc/fareautocalcScaleFile.txt")) {
            reader.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(main._storagedir,"vendor.example/fareautocalc/fareautocalcScaleFile.txt").getObject());
            for (r = 1; r <= 14; r++) {
                for (n = 1; n <= 2; n++) {
                    farescale._farescaletable[r][n] = reader.ReadLine();
                }
            }
            reader.Close();
        }
        else {
            farescale._farescaletable[1][1] = BA.NumberToString(0);
            farescale._farescaletable[1][2] = BA.NumberToString(0);
            for (r = 2; r <= 14; r++) {
                farescale._farescaletable[r][1] = BA.NumberToString(main._fare_growth_percent);
                // Dividing by a double keeps the fraction: a growth of 5 stores "0.05" instead of
                // the "0" that integer division would give.
                farescale._farescaletable[r][2] = BA.NumberToString(main._fare_growth_percent/(double)100);
            }
        }
        return "";
    }
    public static String  _savecostsfile(BA ba) throws Exception{
        int n = 0;
        int r = 0;
        // OpenOutput with append set to false replaces the file. The rows are written in the same
        // row-then-column order that _loadcostsfile reads back.
        writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(main._storagedir,"vendor.example/fareautocalc/fareautocalcCostsFile.txt",false).getObject());
        for (r = 1; r <= 14; r++) {
            for (n = 1; n <= 2; n++) {
                writer.WriteLine(calccosts._costrows[r][n]);
            }
        }
        writer.Close();
        return "";
    }
    public static String  _savescalefile(BA ba) throws Exception{
        int n = 0;
        int r = 0;
        // The whole scale file is replaced, in the order _loadscalefile reads it, so a later load
        // restores the same 14 by 2 table.
        writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(main._storagedir,"vendor.example/fareautocalc/fareautocalcScaleFile.txt",false).getObject());
        for (r = 1; r <= 14; r++) {
            for (n = 1; n <= 2; n++) {
                writer.WriteLine(farescale._farescaletable[r][n]);
            }
        }
        writer.Close();
        return "";
    }
    public static String  _savesettingsfile(BA ba) throws Exception{
        anywheresoftware.b4a.keywords.Common.LogImpl("02686977","CommonSubs-SaveToFile",0);
        // The writer is opened here because _writesettings expects an open writer and does not
        // close it.
        writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(main._storagedir,"vendor.example/fareautocalc/fareautocalcSettingsFile.txt",false).getObject());
        _writesettings(ba);
        writer.Close();
        return "";
    }
    /**
     * Writes 12 lines whose order must match _readsettingsfromreader exactly. The version comes
     * from main._settings_file_version, so a positive version is what makes a later read take in
     * the remaining lines.
     */
    public static String  _writesettings(BA ba) throws Exception{
        writer.WriteLine(BA.NumberToString(main._settings_file_version));
        writer.WriteLine(main._customerid);
        writer.WriteLine(translate.languageCode);
        //Encode cryptedKey before writing it
        writer.WriteLine(crypt._encodelist(ba,cryptedKey));
        writer.WriteLine(BA.NumberToString(main._cost_per_flight));
        writer.WriteLine(BA.NumberToString(main._target_break_even));
        writer.WriteLine(BA.NumberToString(main._min_seats_per_class));
        writer.WriteLine(BA.NumberToString(main._total_seats));
        writer.WriteLine(BA.NumberToString(main._fare_growth_percent));
        writer.WriteLine(BA.NumberToString(main._num_fare_classes));
        writer.WriteLine(BA.NumberToString(calccosts._managemode));
        writer.WriteLine(BA.NumberToString(farescale._farescaleenabled));
        return "";
    }
}
