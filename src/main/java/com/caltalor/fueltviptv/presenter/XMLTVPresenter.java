/*
 * Runs one guide download per epgXMLTV call. The view's atStart fires on the UI thread, the fetch
 * through Utils.getFromPanel and the pull parsing run on a pool thread, and the result comes back
 * on the UI thread. Success and failure both end in onFinish, so the view can rely on that last
 * call.
 */
package com.caltalor.fueltviptv.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Xml;

import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.miscelleneious.common.Utils;
import com.caltalor.fueltviptv.model.callback.XMLTVCallback;
import com.caltalor.fueltviptv.model.pojo.XMLTVProgrammePojo;
import com.caltalor.fueltviptv.view.interfaces.XMLTVInterface;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Fetches the panel's XMLTV guide off the UI thread and hands the parsed programmes, or the
 * failure, to the view on the UI thread.
 */
public class XMLTVPresenter {

    private final XMLTVInterface xmltvInterface;
    private final Context context;

    public XMLTVPresenter(XMLTVInterface xmltvInterface, Context context) {
        this.xmltvInterface = xmltvInterface;
        this.context = context;
    }

    public void epgXMLTV(final String username, final String password) {
        // A new task per call; THREAD_POOL_EXECUTOR lets it run beside other AsyncTasks instead of
        // queuing behind them on the serial default.
        new AsyncTask<Void, Void, XMLTVCallback>() {
            @Override
            protected void onPreExecute() {
                xmltvInterface.atStart();
            }

            @Override
            protected XMLTVCallback doInBackground(Void... params) {
                try {
                    return parse(Utils.getFromPanel(context, "xmltv.php", username, password, null));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(XMLTVCallback xmltvCallback) {
                if (xmltvCallback != null) {
                    xmltvInterface.epgXMLTV(xmltvCallback);
                } else {
                    xmltvInterface.epgXMLTVUpdateFailed(AppConst.DB_UPDATED_STATUS_FAILED);
                }
                xmltvInterface.onFinish();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static XMLTVCallback parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        XMLTVCallback xmltvCallback = new XMLTVCallback();
        // The latest programme seen. Title and desc elements before the first programme are
        // skipped, and later ones fill whichever programme came last.
        XMLTVProgrammePojo programme = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            // Attributes are read without a namespace; a missing one is stored as null.
            if (parser.getName().equals("programme")) {
                programme = new XMLTVProgrammePojo();
                programme.setStart(parser.getAttributeValue(null, "start"));
                programme.setStop(parser.getAttributeValue(null, "stop"));
                programme.setChannel(parser.getAttributeValue(null, "channel"));
                xmltvCallback.programmePojos.add(programme);
            } else if (programme != null && parser.getName().equals("title")) {
                // nextText reads the element's text and moves to its end tag, so the loop resumes
                // after it.
                programme.setTitle(parser.nextText());
            } else if (programme != null && parser.getName().equals("desc")) {
                programme.setDesc(parser.nextText());
            }
        }
        // An empty guide gives a callback with no programmes, which onPostExecute treats as
        // success.
        return xmltvCallback;
    }
}
