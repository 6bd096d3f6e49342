/*
 * Fetches a promotion description from a remote text file and the matching image, then decides on
 * the main thread whether the new-app dialog should be offered again. start runs
 * readDialogGameFile and then downloadDialogImages on a background thread, in that order because
 * the image URL is built from the name the read sets. It then posts a task that compares
 * promoteCode with the stored code. The static fields are shared with NewApp, which displays
 * promoteMain and opens promoteLink.
 */
package com.solderio.kidsgames.babyfirstword.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.solderio.kidsgames.babyfirstword.MainActivity;
import com.solderio.kidsgames.babyfirstword.SharedPreference;
import com.solderio.kidsgames.babyfirstword.tools.NetworkStats;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdManager {
	/**
	 * One worker thread, so the tasks of repeated start calls run one after another rather than
	 * concurrently.
	 */
	ExecutorService executor = Executors.newSingleThreadExecutor();
	Handler mainHandler = new Handler(Looper.getMainLooper());
	String baseUrl;
	String dialogFileName = "f_babyfirstwords.txt";
	MainActivity activity;

	/**
	 * Static so they outlive this object and other classes such as NewApp can read them; set by
	 * checkGooglePlayInstalled.
	 */
	public static String appStoreURI = null;
	public static String devStoreURI = null;
	public static Bitmap promoteMain;

	public static String promoteAppName;
	public static int promoteCode;
	public static String promoteLink;

	public AdManager(MainActivity activity) {
		this.activity = activity;
		checkGooglePlayInstalled();
		baseUrl = "https://promo-apps.example/wp-content/uploads/AdManagerInterstitial/";
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
			baseUrl = "http://promo-apps.example/wp-content/uploads/AdManagerInterstitial/";
		}

	}

	private void checkGooglePlayInstalled() {
		try {
			// getPackageInfo throws when the store package is missing, so the catch branch selects
			// web URLs instead of market: URIs.
			activity.getPackageManager().getPackageInfo(
					"com.android.vending", 0);
			appStoreURI = "market://details?id=";
			devStoreURI = "market://search?q=pub:Sample Developer";
		} catch (Exception e) {
			appStoreURI = "http://play.google.com/store/apps/details?id=";
			devStoreURI = "http://play.google.com/store/search?q=Sample Developer";
		}

	}

	private Bitmap downloadImage(String urlString) {
		try {
			InputStream in = openHttpConnection(urlString);
			if (in == null) {
				return null;
			}
			// decodeStream returns null for data it cannot decode, so callers get null both for a
			// failed request and for a bad image.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (IOException e1) {
			e1.printStackTrace();
			return null;
		}
	}

	private InputStream openHttpConnection(String urlString) throws IOException {
		InputStream in = null;
		int response;
		URL url = new URL(urlString);
		URLConnection conn = url.openConnection();
		if (!(conn instanceof HttpURLConnection)) {
			throw new IOException("Not an HTTP connection");
		}
		try {
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			// Any status other than 200, including a 404 for a missing image, yields a null stream
			// instead of an exception.
			response = httpConn.getResponseCode();
			if (response == HttpURLConnection.HTTP_OK) {
				in = httpConn.getInputStream();
			}
		} catch (Exception ex) {
			throw new IOException("Error connecting");
		}
		return in;
	}

	public void downloadDialogImages() {
		try {
			// This compares references, not contents, so an empty name read from the file still
			// passes; a null name (the file was not read) downloads nothing and leaves the
			// dialog flag as it was.
			if (promoteAppName != null && promoteAppName != "") {
				promoteMain = downloadImage(baseUrl + promoteAppName + ".png");
				// A null bitmap sets the no-show flag; NewApp displays promoteMain as its image.
				if (promoteMain == null)
					MainActivity.sharedPreference_isShowNewApp
							.setDialogNoShow(true);
			}
		} catch (Exception e) {
		}
	}

	public void readDialogGameFile() {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(new URL(baseUrl
					+ dialogFileName).openStream()));
			Random rand = new Random();
			int num;
			String link;
			ArrayList<String> allLinks = new ArrayList<String>();
			ArrayList<String> allAppNames = new ArrayList<String>();
			// Expected format, one value per line: a flag; if it is 0, the code, an ignored line,
			// a count N, N links, then N names; otherwise the flag is the code and one more line
			// is both name and link.
			int forceToNoShow = Integer.parseInt(in.readLine());
			System.err.println("getDialogeNoShow reading flag:"
					+ forceToNoShow);
			if (forceToNoShow == 0) {

				promoteCode = Integer.parseInt(in.readLine());
				System.err.println("getDialogeNoShow reading:"
						+ promoteCode);
				// this line of the file is not used
				in.readLine();
				num = Integer.parseInt(in.readLine());
				int i = num;
				while (i-- > 0) {
					link = in.readLine();
					allLinks.add(link);
				}
				i = num;
				while (i-- > 0) {
					link = in.readLine();
					allAppNames.add(link);
				}
				// A count of 0 makes nextInt throw; the empty catch swallows it after promoteCode
				// has already been updated.
				int randomNum = rand.nextInt(num);
				link = allLinks.get(randomNum);
				promoteAppName = allAppNames.get(randomNum);
				promoteLink = link;
			} else {
				promoteCode = forceToNoShow;
				System.err.println("getDialogeNoShow reading 2:"
						+ promoteCode);
				promoteLink = promoteAppName = in.readLine();
			}
		} catch (Exception e) {
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}

	}

	public void start() {
		Runnable executeInThread = new Runnable() {
			@Override
			public void run() {
				// Offline, nothing is fetched and the posted task still runs with whatever the
				// static fields already hold.
				if (NetworkStats.isNetworkAvailable(activity)) {
					readDialogGameFile();
					downloadDialogImages();
				}
				Runnable executeInPost = new Runnable() {
					@Override
					public void run() {
						// A failed fetch leaves the name null, and the stored code and the
						// "never" choice as they were.
						if (NetworkStats.isNetworkAvailable(activity) && promoteAppName != null) {
							System.err
									.println("getDialogeNoShow change if before"
											+ SharedPreference
													.getPromoteCode(activity)
											+ ","
											+ promoteCode);
							// Example: stored code 4 and file code 5 clear the no-show flag so a
							// new promotion can appear even after Never; equal codes keep the
							// stored choice.
							if (promoteCode != SharedPreference
									.getPromoteCode(activity)) {
								System.err
										.println("getDialogeNoShow change if"
												+ SharedPreference
														.getPromoteCode(activity)
												+ "," + promoteCode);
								MainActivity.sharedPreference_isShowNewApp
										.setDialogNoShow(false);
							} else {
								System.err
										.println("getDialogeNoShow change else"
												+ SharedPreference
														.getPromoteCode(activity)
												+ ","
												+ promoteCode);
							}
							// Stored on every pass so the next start compares against the latest
							// code.
							SharedPreference.setPromoteCode(activity,
									promoteCode);
						}
					}
				};
				mainHandler.post(executeInPost);

			}
		};
		executor.execute(executeInThread);
	}

}
