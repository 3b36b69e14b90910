/*
 * Converts between raw byte streams and ECGFile or SPOFile objects, and writes those objects to
 * disk; each stream is a vector of ints, and only the low 8 bits of each are used. The three
 * parsers read fixed offsets: a flat ECG layout, a layout whose parts are located through a
 * six-entry section table, and an SPO layout made of a 15-byte header followed by 3-byte records.
 * PackECGFile writes the flat layout that AnalyseECGFile reads, and PackSPOFile writes the layout
 * that AnalyseSPOFile reads; each names its file after nIndex. AnalyseSCPFile rebuilds the static
 * ECGFile.sectionInfoList, so every caller shares that list.
 */
package com.fennolor.filemanage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public class FileOperation {
    /**
     * Returns null for null input or for fewer than 10000 entries; otherwise every offset it
     * reads, up to 9507, lies inside the vector. Multi-byte header fields are big-endian here: for
     * example, bytes 0x01,0x02 at offsets 62-63 give nIndex 258.
     */
    public static ECGFile AnalyseECGFile(Vector<Integer> vData)
    {
        if (vData == null || vData.size()< 10000)
            return null;
        
        ECGFile ecgFile = new ECGFile();
        int cnt = 66;
        ecgFile.unitType = ((int)vData.get(23) & 0XFF);
        int year = ((int)vData.get(54) & 0XFF) << 8;
        year += ((int)vData.get(55) & 0XFF);
        // Each part is zero-padded to two digits when below 10, so a month byte of 3 becomes "03".
        String month = ((int)vData.get(56) & 0XFF) < 10?("0" + ((int)vData.get(56) & 0XFF)):String.valueOf((int)vData.get(56) & 0XFF);
        String day = ((int)vData.get(57) & 0XFF) < 10?("0" + ((int)vData.get(57) & 0XFF)):String.valueOf((int)vData.get(57) & 0XFF);
        ecgFile.time = year + "-" + month + "-" + day + " ";
        
        String hour = ((int)vData.get(58) & 0XFF) < 10?("0" + ((int)vData.get(58) & 0XFF)):String.valueOf((int)vData.get(58) & 0XFF);
        String minute = ((int)vData.get(59) & 0XFF) < 10?("0" + ((int)vData.get(59) & 0XFF)):String.valueOf((int)vData.get(59) & 0XFF);
        String second = ((int)vData.get(60) & 0XFF) < 10?("0" + ((int)vData.get(60) & 0XFF)):String.valueOf((int)vData.get(60) & 0XFF);
        ecgFile.time += hour + ":"  + minute + ":"+ second;

        ecgFile.nMeasureMode = (int)vData.get(61) & 0XFF;
        ecgFile.nIndex = ((int)vData.get(62) & 0XFF) << 8;
        ecgFile.nIndex += ((int)vData.get(63) & 0XFF);
        ecgFile.nGain = ((int)vData.get(64) & 0XFF);
        ecgFile.nSmoothingMode = (int)vData.get(65) & 0XFF;
        cnt++;
        ecgFile.nAverageHR = ((int)vData.get(67) & 0XFF) << 8;
        ecgFile.nAverageHR += ((int)vData.get(68) & 0XFF);
        ecgFile.nAnalysis = ((int)vData.get(69) & 0XFF);
        cnt += 3;
        // These skips move cnt from 70 past 200, 42, 1 and 195 bytes to 508, which is where
        // PackECGFile starts the samples after its 438-byte blank area.
        for(int i = 0; i < 200; i++) cnt++;
        for(int i = 0; i < 42; i++) cnt++;
        
        cnt++;
        for(int i = 0; i < 195; i++) cnt++;

        // Each sample uses two bytes: the low nibble of the first gives the top 4 bits and the
        // second gives the low 8. For example, 0x0A,0x3C gives 0xA3C = 2620, and the 4500 samples
        // span offsets 508 to 9507.
        for(int sample = 0; sample < 4500; sample++){
            int value = ((((int) vData.get(cnt++)) & 0X0f) << 8);
            value += ((int) vData.get(cnt++) & 0XFF);
            value &= 0X0FFF;
            ecgFile.ecgData.add(value);

        }
        return ecgFile;
    }

    /**
     * Returns null for null input, for fewer than 9000 entries, or when a section's fields would
     * run past the end. Unlike the flat layout, multi-byte fields here are little-endian, with the
     * low byte first.
     */
    public static ECGFile AnalyseSCPFile(Vector<Integer> vData) throws Exception
    {
        if (vData == null || vData.size() < 9000)
            return null;
        
        ECGFile ecgFile = new ECGFile();
        // The section table starts at offset 22 and holds six 10-byte entries. Each entry is an
        // id, a skipped byte, a 2-byte length, two skipped bytes, a 2-byte start index and two
        // more skipped bytes.
        int cnt = 16+6;
        // The list is cleared first so it holds only this stream's entries; positions 1, 4 and 5
        // are used below by their place in the table, not by sectionID.
        ECGFile.sectionInfoList.clear();
        for(int i = 0; i < 6; i++)
        {
            ECGFile.sectionInfo si = new ECGFile.sectionInfo();
            si.sectionID = (int) vData.get(cnt++) & 0xff;
            cnt++;
            si.sectionLength = (((int) vData.get(cnt++)) & 0XFF);
            si.sectionLength += (((int) vData.get(cnt++) & 0XFF) << 8);
            cnt++;
            cnt++;
            si.sectionIndex = (((int) vData.get(cnt++)) & 0XFF);
            si.sectionIndex += (((int) vData.get(cnt++) & 0XFF) << 8);
            cnt++;
            cnt++;

            ECGFile.sectionInfoList.add(si);
        }
        
        //获取时间
        int index = ECGFile.sectionInfoList.get(1).sectionIndex;
        // Section start indexes are treated as 1-based, so index - 1 is the byte offset; a 16-byte
        // section header and then three more bytes are skipped before the date.
        cnt = index - 1;
        cnt += 16;
        cnt++;
        cnt++;
        cnt++;
        // The date and time span exactly ten bytes: the year (2), month, day, three skipped bytes,
        // hour, minute and second.
        if (cnt + 10 > vData.size())
            return null;
        // The year is little-endian here, so bytes 0x02,0x01 give 258.
        int year = ((int)vData.get(cnt++) & 0XFF);
        year += (((int)vData.get(cnt++) & 0XFF) << 8);

        String month = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);
        String day = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);

        ecgFile.time = year + "-" + month + "-" + day;
        
        cnt++;
        cnt++;
        cnt++;
        String hour = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);
        String minute = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);

        ecgFile.time += " " + hour + ":" + minute;
        
        String second = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);
        ecgFile.time += ":" + second;

        //获取波形数据
        index = ECGFile.sectionInfoList.get(4).sectionIndex;
        // Past section 4's 16-byte header, six bytes are skipped to reach a 2-byte little-endian
        // byte count for the waveform.
        cnt = index - 1;
        cnt += 16;
        cnt += 2;
        cnt++;
        cnt++;
        cnt++;
        cnt++;
        if (cnt + 2 > vData.size())
            return null;
        int len = (int) vData.get(cnt++) & 0XFF;
        len += (((int) vData.get(cnt++) & 0XFF) << 8);
        // len counts bytes, so len/2 samples are read and an odd len drops its last byte; for
        // example, len 9001 gives 4500 samples.
        if (cnt + (len / 2) * 2 > vData.size())
            return null;
        for(int i = 0; i < len / 2; i++)
        {
            int lead = (int) vData.get(cnt++) & 0XFF;
            lead += (((int) vData.get(cnt++) & 0XFF) << 8);
            // Keeps the low 12 bits, so the high nibble of the second byte is discarded.
            lead &= 0X0FFF;
            ecgFile.ecgData.add(lead);
        }

        //获取其它参数
        index = ECGFile.sectionInfoList.get(5).sectionIndex;
        // Section 5 holds the scalar fields; this check covers all 69 bytes read or skipped from
        // here, the last of which is the smoothing mode.
        cnt = index - 1;
        cnt += 16;
        cnt++;
        cnt++;
        cnt++;
        if (cnt + 69 > vData.size())
            return null;

                                // The average heart rate is 2 bytes little-endian; the single-byte
                                // fields that follow sit between runs of bytes that are skipped
                                // and not used.
                                ecgFile.nAverageHR = ((int) vData.get(cnt++) & 0XFF);
        ecgFile.nAverageHR += (((int) vData.get(cnt++) & 0XFF) << 8);
        cnt++;
        cnt++;
        cnt++;
        ecgFile.nGain = (int) vData.get(cnt++) & 0XFF;
        cnt++;
        cnt++;
        cnt++;
        ecgFile.nAnalysis = (int) vData.get(cnt++) & 0XFF;
        cnt++;
        cnt++;
        cnt++;

        ecgFile.nMeasureMode = (int) vData.get(cnt++) & 0XFF;
        cnt++;
        cnt++;
        cnt++;
        cnt++;
        cnt++;
        cnt++;
        cnt++;
        cnt++;
        cnt++;
        cnt++;
        cnt++;
        cnt++;

        // nIndex is little-endian here, unlike the big-endian nIndex of the flat layout.
        ecgFile.nIndex = (((int) vData.get(cnt++)) & 0XFF);
        ecgFile.nIndex += (((int) vData.get(cnt++) & 0XFF) << 8);
        cnt++;
        cnt++;
        cnt++;
        // This loop skips 34 bytes; three more skips follow before the smoothing mode, which is
        // the 69th byte of the block.
        for(int i = 0; i < 17; i++){
            cnt++;
            cnt++;
        }
        cnt++;
        cnt++;
        cnt++;

        ecgFile.nSmoothingMode = (int) vData.get(cnt++) & 0XFF;
        return ecgFile;
    }

    /**
     * Returns null for null input, for fewer than 15 entries, or when the record length runs past
     * the end. Bytes 0 to 4 are not read, so nIndex is not set here even though PackSPOFile writes
     * it at offsets 3-4.
     */
    public static SPOFile AnalyseSPOFile(Vector<Integer> vData)
    {
        if (vData == null || vData.size() < 15) return null;
        SPOFile spoFile = new SPOFile();
        int cnt = 5;
        // The measure mode is taken without the 0xFF mask, so it keeps whatever value the vector
        // holds.
        spoFile.nMeasureMode = (int)vData.get(cnt++);
        int year = ((int)vData.get(cnt++) & 0XFF) << 8;
        year += ((int)vData.get(cnt++) & 0XFF);
        String month = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);
        String day = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);
        spoFile.time = year + "-" + month + "-" + day + " ";

        String hour = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);
        String minute = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);
        String second = ((int)vData.get(cnt++) & 0XFF) < 10?("0" + ((int)vData.get(cnt - 1) & 0XFF)):String.valueOf((int)vData.get(cnt - 1) & 0XFF);
        spoFile.time += hour + ":"  + minute + ":"+ second;

        // len is a big-endian byte count at offsets 13-14. Each record takes three bytes, so len
        // 30 gives 10 records, and any leftover bytes are ignored.
        int len = ((int)vData.get(cnt++) & 0XFF) << 8;
        len += ((int)vData.get(cnt++) & 0XFF);
        ArrayList<Integer> spoData = new ArrayList<Integer>();
        ArrayList<Integer> prData = new ArrayList<Integer>();
        if (cnt + (len / 3) * 3 > vData.size()) return null;
        for(int i = 0; i < len / 3; ++i)
        {
            // Each record is one spo byte followed by a big-endian 2-byte pulse rate; for example,
            // 0x61,0x00,0x48 gives spo 97 and PR 72.
            int value = vData.get(cnt++) & 0xff;
            spoData.add(value);
            value = (vData.get(cnt++) & 0xff) << 8;
            value += (vData.get(cnt++) & 0xff);
            prData.add(value);
        }
        // PackSPOFile reads back these same keys, spo and PR; both lists have the same length.
        spoFile.data.put("spo", spoData);
        spoFile.data.put("PR", prData);
        
        return spoFile;
    }
	
	/**
	 * Writes a 10040-byte file named nIndex.ECG in the flat layout that AnalyseECGFile reads. It
	 * returns without writing when an argument is null or empty, or when path names an existing
	 * file. Because mkdir is used, only the last directory level is created.
	 */
	public static void PackECGFile(ECGFile gFile, String path) throws Exception
	{
        if(gFile == null || path == null || path.equals("")) return;
        File dir = new File(path);
        if(dir.exists()){
            if(dir.isFile()){
                new Exception("Addr is not a directory");
                return;
            }
        }else{
            dir.mkdir();
        }
        String fileName = gFile.nIndex + ".ECG";
        File file = new File(dir.getPath() + "/" + fileName);
        // An existing file is replaced; if it cannot be deleted, nothing is written.
        if(file.exists()){
            if(!file.delete()){
                new Exception(file.getPath() + " is exist");
                return;
            }
            file.createNewFile();
        }
        int nPos = 0;
        // The array is larger than the 10020 bytes filled, so its last 20 bytes stay zero, and the
        // whole array is written whatever value nPos ends at.
        byte[] data = new byte[10040];
        // These fixed header bytes are copied as they stand; only offset 23 varies, carrying
        // unitType, and 30 zero bytes follow to reach offset 54.
        data[nPos++] = 0x00;
        data[nPos++] = 0x00;
        data[nPos++] = 0x00;
        data[nPos++] = 0x10;
        data[nPos++] = 0x00;
        data[nPos++] = 0x10;
        data[nPos++] = 0x02;
        data[nPos++] = 0x00;
        data[nPos++] = 0x02;
        data[nPos++] = 0x10;
        data[nPos++] = 0x23;
        data[nPos++] = 0x28;
        data[nPos++] = 0x25;
        data[nPos++] = 0x38;
        data[nPos++] = 0x02;
        data[nPos++] = 0x00;
        data[nPos++] = 0x01;
        data[nPos++] = 0x01;
        data[nPos++] = 0x00;
        data[nPos++] = 0x00;
        data[nPos++] = 0x00;
        data[nPos++] = 0x00;
        data[nPos++] = 0x00;
        data[nPos++] = (byte)gFile.unitType;
        for(int i = 0;  i < 30; ++i) data[nPos++] = 0x00;

        // time must be "date time" with '-' and ':' separators, as the parsers build it; any other
        // shape makes split indexing or Integer.valueOf throw.
        String date = gFile.time.split(" ")[0];
        // The year is split big-endian over offsets 54-55, matching what AnalyseECGFile reads.
        data[nPos++] = (byte)(Integer.valueOf(date.split("-")[0]) >>> 8);//year
        data[nPos++] = (byte)(Integer.valueOf(date.split("-")[0]) & 0xff);
        data[nPos++] = (byte)(Integer.valueOf(date.split("-")[1]) & 0xff);
        data[nPos++] = (byte)(Integer.valueOf(date.split("-")[2]) & 0xff);

        String time = gFile.time.split(" ")[1];
        data[nPos++] = (byte)(Integer.valueOf(time.split(":")[0]) & 0xff);
        data[nPos++] = (byte)(Integer.valueOf(time.split(":")[1]) & 0xff);
        data[nPos++] = (byte)(Integer.valueOf(time.split(":")[2]) & 0xff);
        
        data[nPos++] = (byte)gFile.nMeasureMode;
        data[nPos++] = (byte)(gFile.nIndex >>> 8);
        data[nPos++] = (byte)(gFile.nIndex & 0xff);
        data[nPos++] = (byte)gFile.nGain;
        data[nPos++] = (byte)gFile.nSmoothingMode;
        data[nPos++] = 0x00;
        data[nPos++] = (byte)(gFile.nAverageHR >>> 8);
        data[nPos++] = (byte)gFile.nAverageHR;
        data[nPos++] = (byte)gFile.nAnalysis;
        
        //空白区域
        for(int i = 0; i < 200; ++i) data[nPos++] = 0x00;
        // Together with the 200 bytes above, these zero runs total 438 bytes and move nPos from 70
        // to 508, where AnalyseECGFile expects the first sample.
        for(int i = 0; i < 42; ++i) data[nPos++] = 0x00;
        data[nPos++] = 0x00;
        for(int i = 0; i < 60; ++i) data[nPos++] = 0x00;
        for(int i = 0; i < 60; ++i) data[nPos++] = 0x00;
        for(int i = 0; i < 75; ++i) data[nPos++] = 0x00;
        
        int i = 0;
        // Each sample is written high byte first, so 2620 (0xA3C) becomes 0x0A,0x3C, which
        // AnalyseECGFile reassembles. Samples beyond the first 4500 are not written.
        while (i < 4500) {
            try {
                data[nPos++] = (byte)((gFile.ecgData.get(i) >>> 8) & 0xff);
                data[nPos++] = (byte)(gFile.ecgData.get(i) & 0xff);
                i++;
            } catch (IndexOutOfBoundsException e) {
                // fewer samples than expected: pad with zeros
                for(int j = 0; j < (4500 - i); ++j) data[nPos++] = 0x00;
                break;
            }
        }
        
        // A 512-byte zero trailer follows the sample area.
        for(int j = 0; j < 512; ++j) data[nPos++] = 0x00;
        // Exceptions from opening or writing the file propagate to the caller, as the throws
        // clause declares.
        FileOutputStream fOut = new FileOutputStream(file);
        fOut.write(data);
        
        fOut.close();
	}
	
	/**
	 * Writes nIndex.SPO in the layout AnalyseSPOFile reads: a 15-byte header, then three bytes per
	 * record. Unlike PackECGFile, it returns without writing when the file already exists, and it
	 * prints I/O errors instead of throwing them.
	 */
	public static void PackSPOFile(SPOFile spoFile, String path)
	{
		if(spoFile == null || path == null || path.equals("")) return;
        File dir = new File(path);
        if(dir.isFile()){
            new Exception("Addr is not a directory");
            return;
        }
        if(!dir.exists()) dir.mkdir();
        String fileName = spoFile.nIndex + ".SPO";
        File file = new File(dir.getPath() + "/" + fileName);
        if(file.exists()){
            new Exception("File " + file.getPath() + " is exist");
            return;
        }
        // Three bytes are needed per spo entry; the PR list must have at least as many entries, or
        // the loop below throws.
        int dataSize = spoFile.data.get("spo").size() + spoFile.data.get("spo").size() * 2;
        byte[] data = new byte[15 + dataSize];
        int nPos;
        // Bytes 0-2 are fixed; nIndex goes big-endian into bytes 3-4, which AnalyseSPOFile skips.
        data[0] = 0x00;
        data[1] = 0x01;
        data[2] = 0x00;
		
        data[3] = (byte)(spoFile.nIndex >>> 8);
        data[4] = (byte)(spoFile.nIndex & 0xff);
        data[5] = (byte)spoFile.nMeasureMode;
        String date = spoFile.time.split(" ")[0];
        data[6] = (byte)(Integer.valueOf(date.split("-")[0]) >>> 8);//year
        data[7] = (byte)(Integer.valueOf(date.split("-")[0]) & 0xff);
        data[8] = (byte)(Integer.valueOf(date.split("-")[1]) & 0xff);
        data[9] = (byte)(Integer.valueOf(date.split("-")[2]) & 0xff);
        String time = spoFile.time.split(" ")[1];
        data[10] = (byte)(Integer.valueOf(time.split(":")[0]) & 0xff);
        data[11] = (byte)(Integer.valueOf(time.split(":")[1]) & 0xff);
        data[12] = (byte)(Integer.valueOf(time.split(":")[2]) & 0xff);
        
        // Only the low 16 bits of dataSize fit in these two bytes, so more than 21845 records make
        // the stored length wrap.
        data[13] = (byte)(dataSize >>> 8);
        data[14] = (byte)(dataSize & 0xff);
        nPos = 15;
        for(int i = 0; i < spoFile.data.get("spo").size(); ++i)
        {
            data[nPos++] = (byte)(spoFile.data.get("spo").get(i) & 0xff);
            data[nPos++] = (byte)(spoFile.data.get("PR").get(i) >>> 8);
            data[nPos++] = (byte)(spoFile.data.get("PR").get(i) & 0xff);
        }

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if(fOut != null){
            try {
                fOut.write(data);
            } catch (IOException e) {
                e.printStackTrace();
            }finally{
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            
        }
	}

}
