/*
 * Reads the text of a TextView aloud through the platform TextToSpeech engine whenever the button
 * is tapped. The activity itself is the engine's init listener, and onInit sets the language once
 * the engine reports success. onDestroy stops and releases the engine.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;

import java.util.Locale;

public class TTsActivity extends HoleBaseActivity implements
        TextToSpeech.OnInitListener {

    private TextToSpeech tts;

    private TextView speechText;

    private Button speechButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tts);
        // 初始化TTS引擎
        tts = new TextToSpeech(this, this);

        speechText = (TextView) findViewById(R.id.speechTextView);
        speechButton = (Button) findViewById(R.id.speechButton);

        // 点击按钮朗读相应文本
        speechButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ToastUtil.getInstance(speechText.getText().toString());
                // QUEUE_FLUSH drops any utterance still queued or playing, so repeated taps
                // restart speech with the current text.
                tts.speak(speechText.getText().toString(),
                        TextToSpeech.QUEUE_FLUSH, null);
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the menu is allowed but stays empty.
        return true;
    }

    @Override
    protected void onDestroy() {
        // stop ends current speech and shutdown releases the engine. The null check covers a
        // destroy before creation completed.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Does nothing unless status is SUCCESS. If Chinese is missing or unsupported it shows a short
     * toast; otherwise it sets the locale again to Locale.CHINA.
     */
    @Override
    public void onInit(int status) {
        // 判断初始化是否成功
        if (status == TextToSpeech.SUCCESS) {
            //默认设定语言为中文
            int result = tts.setLanguage(Locale.CHINESE);

            //判断语言是否可用
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED)
                Toast.makeText(this, "null", Toast.LENGTH_SHORT).show();
            else
                tts.setLanguage(Locale.CHINA);
        }
    }

}
