/*
 * Picks a URL from three tables according to the network operator name read once at construction,
 * appends the AD_CHANNEL suffix, and opens it through whichever route the device offers. Both
 * goURL methods choose the entries and hand off to goSKTURL, goLGTURL or goWEBURL. goSKTURL falls
 * back to goWEBURL with the URL_WEB field, so goURL stores URL_WEB before calling it. isAdView
 * runs the same operator and package checks and returns a flag without launching anything.
 */
package kr.co.eltarex.lib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class EarlyUtils {
	/**
	 * The operator name is captured once by the constructors, so later network changes are not
	 * seen by any method.
	 */
	private Context context;
	private String carrier;

	/**
	 * These packages are probed in goSKTURL and isAdView; when both are installed, appID2 is the
	 * one launched.
	 */
	private static final String appID 	 = "com.skt.skaf.l000400002";
	private static final String appID2 	 = "com.skt.nate.l000400002";
	/**
	 * These are the extra keys on the intent sent to the appID package: the URL as bytes, and the
	 * sender's class name.
	 */
	private static final String colURI 	 = "com.skt.skaf.COL.URI";
	private static final String colRequester = "com.skt.skaf.COL.REQUESTER";
	
	private static final String[] URLS_SKT = {
		  "http://portal.example/SKT/index.asp?U_=APP"
		, "http://portal.example/SKT/index_search.asp?U_=APP&SU=RG"
		, "http://db1.example/SKT/index.asp?U_=APP"
		, "http://db1.example/SKT/RED/index.asp?U_=APP"
		, "http://salon.example/SKT/index.asp?U_=APP"
		, "http://star.example/SKT/index.asp?c_idx=5&U_=APP"
		, "http://star.example/SKT/index.asp?c_idx=5&U_=NATE_APP"
		, "http://star.example/SKT/index.asp?c_idx=5&U_=EVT1109_APP"
	};

	private static final String[] URLS_LGT= {
		  "wapurl://portal.example/LGT/index.asp?U_=APP"
		, "wapurl://portal.example/LGT/index_search.asp?U_=APP&SU=RG"
		, "wapurl://dbmobile.example/LGT/index.asp?U_=APP"
		, "wapurl://dbmobile.example/LGT/RED/index.asp?U_=APP"
		, "wapurl://db2.example/LGT/index.asp?U_=APP"
		, "wapurl://db2.example/lgt/wap/album/main.asp?U_=APP"
		, "wapurl://salon.example/LGT/index.asp?U_=APP"
		, "wapurl://203.0.113.7/lgt/index.asp?U_=APP"
		, "wapurl://203.0.113.7/lgt/wap_2/album/main.asp?U_=APP"
		, "wapurl://db3.example/lgt/index.asp?U_=APP"
		, "wapurl://db3.example/lgt/wap_2/album/main.asp?U_=APP"
		
	};

	private static final String[] URLS_WEB = {
		 "http://web.example/index.jsp?U_=APP"
		,"http://fortune.example/m/app/main.html?U_=APP"
		, "http://mall.example/index.html?U_=APP"
		, "http://music.example:10080/cpc/main.html?U_=APP"
		, "market://details?id=kr.co.eltarex.android.mt001_3"
	};

	/**
	 * These are the targets written by goURL(int). URL_WEB is also written by goURL(int, int,
	 * int), feeds the goSKTURL fallback and keeps its last value between calls.
	 */
	private String URL_SKT 		= "";
	private String URL_LGT 		= "";
	private String URL_WEB 		= "";
	private String URL_APP  	= "";
	
	/**
	 * This is the suffix appended to every tabled URL. Both constructors overwrite this initial
	 * value.
	 */
	private String AD_CHANNEL 	= "&SM=Gravure";

	
	/**
	 * The suffix becomes "&" plus the package name; package a.b gives "&a.b", so URLS_SKT[0] goes
	 * out as ...index.asp?U_=APP&a.b.
	 */
	public EarlyUtils(Context con) {
		context=con;
		carrier = getNetworkOperator(context);
		
		AD_CHANNEL = "&" + con.getPackageName();
	}
	/**
	 * The suffix becomes "&SM=" plus channel; channel X turns URLS_WEB[1] into
	 * ...main.html?U_=APP&SM=X.
	 */
	public EarlyUtils(Context con, String channel) {
		context=con;
		carrier = getNetworkOperator(context);
		AD_CHANNEL = "&SM=" + channel;
	}
    
	/**
	 * Each argument indexes its own table directly, and only the branch for the current operator
	 * reads its argument. An index outside that table's range throws
	 * ArrayIndexOutOfBoundsException. Every other path returns true, including the toast paths.
	 */
	public boolean goURL(int skt, int lgu, int web) {
		boolean b=true;
    	if (carrier.contains("SKTelecom"))  {
			// URL_WEB is stored before goSKTURL runs so that its fallback has a web URL; that
			// fallback URL goes out without the AD_CHANNEL suffix.
			URL_WEB = URLS_WEB[web ];
			b=goSKTURL(URLS_SKT[skt] + AD_CHANNEL);
		} else if (carrier.contains("LG"))  {
			// Index 11 is one past the eleven URLS_LGT entries, so it gets a toast saying the
			// device is not supported instead of a launch.
			if(lgu==11){
				Toast.makeText(context, "사용이 불가능한 단말입니다. 이용에 불편을 드려 죄송합니다. 고객님 단말에도 이용이 가능하도록 빠른 시일내에 개발해서 업데이트 해드리겠습니다. 감사합니다", Toast.LENGTH_LONG).show();
			}else{
				b=goLGTURL(URLS_LGT[lgu] + AD_CHANNEL);
			}
		} else  {
			// Index 4 is the market: link in URLS_WEB; on this branch it shows the not-supported
			// toast rather than opening.
			if(web == 4){
				Toast.makeText(context, "사용이 불가능한 단말입니다. 이용에 불편을 드려 죄송합니다. 고객님 단말에도 이용이 가능하도록 빠른 시일내에 개발해서 업데이트 해드리겠습니다. 감사합니다", Toast.LENGTH_LONG).show();
			}else{
				b=goWEBURL(URLS_WEB[web] + AD_CHANNEL);
			}

		}
		return b;
    }
	
	
	
    /**
     * Maps preset i to one entry per table; i=5 picks URLS_SKT[3], URLS_LGT[5] and URLS_WEB[0]. 0,
     * negatives and values above 8 take the default, which is index 0 of each table. Every preset
     * uses URLS_WEB[0].
     */
    public boolean goURL(int i) {
		boolean b=true;
		switch (i) {
			case 1:
				URL_SKT 		= URLS_SKT[1];
				URL_LGT 		= URLS_LGT[1];
				URL_WEB 		= URLS_WEB[0];
				
				break;
			case 2:
				URL_SKT 		= URLS_SKT[0];
				URL_LGT 		= URLS_LGT[0];
				URL_WEB 		= URLS_WEB[0];
				
				break;
			case 3:
				URL_SKT 		= URLS_SKT[2];
				URL_LGT 		= URLS_LGT[2];
				URL_WEB 		= URLS_WEB[0];
				
				break;
			case 4:
				URL_SKT 		= URLS_SKT[3];
				URL_LGT 		= URLS_LGT[3];				
				URL_WEB 		= URLS_WEB[0];				
				
				break;
				
			case 5:
				URL_SKT 		= URLS_SKT[3];
				URL_LGT 		= URLS_LGT[5];				
				URL_WEB 		= URLS_WEB[0];				
				
				break;
				
			case 6:
				URL_SKT 		= URLS_SKT[2];
				URL_LGT 		= URLS_LGT[4];				
				URL_WEB 		= URLS_WEB[0];				
				
				break;
				
			case 7:
				URL_SKT 		= URLS_SKT[0];
				URL_LGT 		= URLS_LGT[2];				
				URL_WEB 		= URLS_WEB[0];				
				
				break;
				
			case 8:
				URL_SKT 		= URLS_SKT[1];
				URL_LGT 		= URLS_LGT[3];				
				URL_WEB 		= URLS_WEB[0];				
				break;
								
			default:
				URL_SKT 		= URLS_SKT[0];
				URL_LGT 		= URLS_LGT[0];				
				URL_WEB 		= URLS_WEB[0];				
				
				break;

		}

        // This uses the same operator test as the other goURL. The suffix is added here, after the
        // switch has chosen the entries.
        if (carrier.contains("SKTelecom")) {
        	b=goSKTURL(URL_SKT + AD_CHANNEL);
		} else if (carrier.contains("LG")) {
			b=goLGTURL(URL_LGT + AD_CHANNEL);
		} else {
			b=goWEBURL(URL_WEB + AD_CHANNEL);
	        
		}
		return b;
    }
    
    
    
    
    
    
    /**
     * Rewrites every "http:" to "wapurl:" so that http URLs also open through the OPEN_WAPURL
     * action; the tabled wapurl: URLs pass through unchanged. Always returns true.
     */
    public boolean goLGTURL(String reqText) {
        String ReqText = reqText.replaceAll("http:", "wapurl:");

        Intent intent = new Intent("android.lgt.intent.action.OPEN_WAPURL");

        intent.setData(Uri.parse(ReqText));             
        context.startActivity(intent);
		
		return true;
    }
    
    /**
     * Returns true for an operator matching neither test and false on the URLS_LGT branch. On the
     * URLS_SKT branch it returns false when appID or appID2 has a launch intent, and true
     * otherwise.
     */
    public boolean isAdView(){
    	boolean b=true;
    	
    	if (carrier.contains("SKTelecom"))  {
    		PackageManager pm = context.getPackageManager();
    		Intent inReq;
            Intent inReq2;

    		inReq =  pm.getLaunchIntentForPackage(appID);


    		inReq2   = pm.getLaunchIntentForPackage(appID2);

            if (inReq2 != null || inReq != null) {
        		b=false;
    		}else{
    			b=true;
    		}
    		
    	}else if (carrier.contains("LG"))  {
    		b=false;
    	}
    	return b;
    }
    
    
    
    public boolean goSKTURL (String reqText) {
		int flags 	 = Intent.FLAG_ACTIVITY_SINGLE_TOP;
		PackageManager pm = context.getPackageManager();
		Intent inReq;
        Intent inReq2;

        // The runtime class name is sent as the requester extra.
        String myID = this.getClass().getName();
        
		inReq =  pm.getLaunchIntentForPackage(appID);

		
		inReq2   = pm.getLaunchIntentForPackage(appID2);

        if (inReq2 != null) {
        	inReq2.setAction("com.skt.nate.GO_URL");
        	inReq2.setData(Uri.parse("gourl://" + reqText));
        	inReq2.addFlags(flags);
        	context.startActivity(inReq2);
        	
		} else {
			if (inReq != null) { 
				inReq.setAction("WAM_GO_ACTION");
				inReq.addFlags(flags);
	            // getBytes encodes the URL with the platform default charset.
	            inReq.putExtra(colURI, reqText.getBytes());
	            inReq.putExtra(colRequester, myID);
	            context.startActivity(inReq);
		    	
	        } else { 
	        	// The fallback opens the stored URL_WEB, not reqText, so a goURL call has to set
	        	// it first.
	        	return goWEBURL(URL_WEB );
	        }
		}  
		return true;
    }
    /**
     * setFlags replaces all flags on the intent with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private boolean goWEBURL (String reqText) {

    	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(reqText));
    	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	context.startActivity(i);
    	return true;
    }
	
	/**
	 * Reads the operator name from the telephony service; both constructors call it.
	 */
	public static String getNetworkOperator(Context con)  {
		TelephonyManager telManager = (TelephonyManager)con.getSystemService(Context.TELEPHONY_SERVICE);
		return telManager.getNetworkOperatorName();
	}

}
