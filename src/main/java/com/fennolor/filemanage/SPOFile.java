package com.fennolor.filemanage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SPOFile {
    public int nMeasureMode;
    public String time;
    public int nIndex;
    /** "spo": 血氧值（%），"PR": 脉率，按采样顺序一一对应 */
    public Map<String, ArrayList<Integer>> data;

    public SPOFile()
    {
        // Starts empty; the keys in use are described above.
        data = new HashMap<String, ArrayList<Integer>>();
    }

    @Override
    public String toString()
    {
        // Prints only the keys of data, not the sample lists.
        return "SPOFile [nMeasureMode=" + nMeasureMode + ", time=" + time
                + ", nIndex=" + nIndex + ", data=" + data.keySet() + "]";
    }
}
