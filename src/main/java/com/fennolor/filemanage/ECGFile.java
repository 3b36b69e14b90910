/*
 * Holds one ECG recording: measurement settings, a timestamp string, average heart rate and the
 * list of samples. FileOperation fills it when parsing a byte stream and reads it back when
 * writing a file. A static list of section descriptors is shared by all instances, and each
 * AnalyseSCPFile call rebuilds it.
 */
package com.fennolor.filemanage;

import java.util.ArrayList;
import java.util.List;

public class ECGFile {
    public static final int SMOOTHINGMODE_NORMAL = 0x00;       //普通
    public static final int SMOOTHINGMODE_ENHANCE = 0x01;     //增强
    public static final int MEASUREMODE_QUICK = 0x00;
    public static final int MEASUREMODE_CONTINUOUS = 0x01;    //连续
    public int nMeasureMode;//测量模式：1：连续  0：快速
    public int nSmoothingMode;//增强模式：0：普通  1：增强
    /**
     * The form is year-month-day hour:minute:second, with every part after the year padded to two
     * digits; PackECGFile splits it on space, '-' and ':'.
     */
    public String time;
    public List<Integer> ecgData;
    public int nAverageHR;
    public int nGain;
    public int nAnalysis;
    public int nIndex;
    public int unitType = 1;

    public ECGFile()
    {
        ecgData = new ArrayList<Integer>();
        nGain = 2;
    }
	
    @Override
    public String toString()
    {
        return "ECGFile [nMeasureMode=" + nMeasureMode + ", nSmoothingMode="
                + nSmoothingMode + ", time=" + time
                + ", ecgData=" + ecgData.size()
                + ", nAverageHR=" + nAverageHR + ", nGain=" + nGain + ", nAnalysis="
                + nAnalysis + ", nIndex=" + nIndex + "]";
    }

	public static class sectionInfo{
		public int sectionID;
		public int sectionLength;
		public int sectionIndex;
		
		@Override
		public String toString()
        {
			return "sectionInfo [sectionID=" + sectionID + ", sectionLength="
					+ sectionLength + ", sectionIndex=" + sectionIndex +"]";
		}
	}

	/**
	 * Static, so it holds the entries of the most recent AnalyseSCPFile call, which clears it and
	 * adds six entries in table order.
	 */
	public static List<sectionInfo> sectionInfoList = new ArrayList<sectionInfo>();

}
