/*
 * Wraps the Android TextToSpeech engine in a process-wide singleton. Callers must call setContext
 * before initialize_TTS_Engine, which creates the engine with this object as its init listener.
 * The engine reports back later through onInit, which records whether start-up succeeded;
 * get_TTS_InitializationResult reads that flag. speakText queues text on the engine, and
 * shutDown_TTS_Engine stops and releases it. is_TTS_SupportAvailable stands apart and checks
 * whether any activity handles the TTS data-check intent.
 */
package com.selnenia.ccm.genutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;

import com.selnenia.ccm.logs.SLog;

import java.util.List;

public class MessageAnnouncer implements TextToSpeech.OnInitListener {
    private static final SLog Log = new SLog("-- MessageAnnouncer --");

    /**
     * False until onInit reports SUCCESS; shutDown_TTS_Engine resets it to false.
     */
    private boolean TTS_InitializationResult;
    private Context ctx;
    private TextToSpeech tts ;
    
    private static MessageAnnouncer MessageAnnouncerSelfInstance = null;
    
    /**
     * MessageAnnouncer class is a Singleton class. Use the code below to create
     * its object. 
     *     MessageAnnouncer msgAnnouncer = MessageAnnouncer.Instance()
     */
    public synchronized static MessageAnnouncer Instance()  {
        if (MessageAnnouncerSelfInstance == null) {
        	MessageAnnouncerSelfInstance = new MessageAnnouncer();
        }
        return MessageAnnouncerSelfInstance;
    }

    public void setContext(Context context) {
        ctx = context;
    }
    
    public boolean is_TTS_SupportAvailable(Context context){
    	Log.i("is_TTS_SupportAvailable() called.");

			String intentToCheck = "android.speech.tts.engine.CHECK_TTS_DATA";
	        PackageManager packageManager = context.getPackageManager();
	        Intent intent = new Intent(intentToCheck);
	        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent,
	                                                                            PackageManager.MATCH_DEFAULT_ONLY);
	        
	        // True when at least one default-category activity resolves the intent.
	        return (resolveInfo.size() > 0);
    }
    
    public void initialize_TTS_Engine(){
    	Log.i("initialize_TTS_Engine() called.");

        // Uses the context from setContext. onInit arrives asynchronously, so the result flag may
        // still be false right after this returns.
        tts = new TextToSpeech(ctx, this);
    }
    
    @Override
    public void onInit(int status) {
    	Log.i("onInit() called.");

        // Status values other than SUCCESS and ERROR leave the flag unchanged.
        if (status == TextToSpeech.SUCCESS) {
            Log.i("Text-To-Speech engine successfully initialized.");
            TTS_InitializationResult = true;
        } else if (status == TextToSpeech.ERROR) {
            Log.e("Failed to initialize Text-To-Speech engine.");
            TTS_InitializationResult = false;
        }
    }
    
    public boolean get_TTS_InitializationResult() {
    	Log.i("get_TTS_InitializationResult() called.");

        return TTS_InitializationResult;
    }
    
    public void speakText(String textToBeSpoken) {
    	Log.i("speakText() called. Text to be spoken: " + textToBeSpoken);

        // QUEUE_ADD appends the text after any pending utterances instead of interrupting them.
        // This needs initialize_TTS_Engine to have run so that tts is set.
        tts.speak(textToBeSpoken, TextToSpeech.QUEUE_ADD, null);
    }
    
    public void shutDown_TTS_Engine() {
    	Log.i("shutDown_TTS_Engine() called.");

        // The null check lets shutdown be called before the engine was ever created.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            TTS_InitializationResult = false;
        }
    }
}
