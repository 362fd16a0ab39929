/*
 * Builds result rows for test questions: each row shows the correct answer and its translation, an
 * asset image when the question has no text, and a sound button. The sound button reads the answer
 * aloud in Russian. It uses a TextToSpeech engine kept in one field shared by all rows, so only
 * the engine of the latest tap stays live.
 */
package uz.nisdikkinchi.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import uz.nisdikkinchi.R;
import uz.nisdikkinchi.db.DbHelper;
import uz.nisdikkinchi.entity.TestSavollar;

public class TestQuestionsNatijaAdapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	List<TestSavollar> savollars;
	/**
	 * Overwritten with the question of each row getView builds, so it holds the one drawn last.
	 */
	String savol;

	DbHelper dbHelper;

	public TestQuestionsNatijaAdapter(Context context,
			List<TestSavollar> testSavollarsList) {
		// The fields are assigned only when the list is not null.
		if (testSavollarsList != null) {
			this.context = context;
			this.savollars = testSavollarsList;
			inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			dbHelper = new DbHelper(this.context);
		}

	}

	@Override
	public int getCount() {
		return savollars.size();
	}

	@Override
	public Object getItem(int position) {
		return savollars.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new view is inflated on every call, recycled or not, so the image visibility set below
		// never carries over from another row.
		View v = inflater.inflate(R.layout.test_questions_natija_adapter, null);
		final TestSavollar testSavollar = savollars.get(position);
		savol = testSavollar.getSAVOL();
		ImageView im = (ImageView) v.findViewById(R.id.imageView2);
		try {
			AssetManager assetManager = context.getAssets();

			// Questions without text are shown as an image from the assets
			if (savol == null) {

				// The asset name is the RNOMI value plus ".png", and the stream is closed once the
				// drawable is built. A missing asset lands in the catch, which only prints, and
				// the row still shows its answers.
				InputStream stream = assetManager.open(testSavollar.getRNOMI() + ".png");
				Drawable drawable = Drawable.createFromStream(stream, null);
				stream.close();
				im.setImageDrawable(drawable);
				im.setVisibility(View.VISIBLE);
			} else {
				im.setImageDrawable(null);

				im.setVisibility(View.GONE);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		TextView txtTogri = (TextView) v.findViewById(R.id.txtTogri);
		txtTogri.setText(testSavollar.getJAVOB());
		TextView tvj = (TextView) v.findViewById(R.id.tvJ);
		tvj.setText(testSavollar.getTarjimaJavob());
		ImageView btnSpeech = (ImageView) v.findViewById(R.id.imgSound);
		btnSpeech.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap shuts down the previous TextToSpeech engine and creates a new one. Speech
				// starts in onInit, after the engine is ready.
				if (tts != null) tts.shutdown();
				tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
					@Override
					public void onInit(int status) {
						if (status == TextToSpeech.SUCCESS) {
							Locale loc = new Locale("ru", "RU");

							int result = tts.setLanguage(loc);
							// If the Russian voice data is missing or unsupported, nothing is
							// spoken.
							if (result == TextToSpeech.LANG_MISSING_DATA
									|| result == TextToSpeech.LANG_NOT_SUPPORTED) {

							} else {
								ConvertTextToSpeech(testSavollar.getJAVOB().toString());

							}
						}
					}
				});
			}
		});

		return v;
	}

	private TextToSpeech tts;

	/**
	 * Speaks s at once; QUEUE_FLUSH drops anything still queued on the engine. The suppression
	 * covers the deprecated three-argument speak call.
	 */
	@SuppressWarnings("deprecation")
	private void ConvertTextToSpeech(String s) {
		if (s == null || "".equals(s)) {

			tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
		} else {

			tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);

		}

	}

}
