/*
 * Identifies an uploaded thin-client firmware image as x86 or ARM from its header, fills the
 * header's OEM, hardware, OS and platform codes, and turns a build number into a version string.
 * isTCImageValid is the entry point: it tries the x86 header first, falls back to the ARM header,
 * and throws if neither passes its check. Both platforms share the code tables in getImageOEM and
 * getImageHardware, and getTCImageVersion uses the OEM table to decide whether the Xen rules in
 * getSysVersion apply.
 */
package com.welletro.stratus.common.util;

import com.welletro.stratus.common.exception.StratusException;
import com.welletro.stratus.common.exception.StratusUnsupportedOperationException;
import com.welletro.stratus.common.exception.resources.ExceptionResource;
import com.welletro.stratus.common.exception.resources.StratusExceptionResource;
import com.welletro.stratus.common.service.TCImageARMHeaderInfo;
import com.welletro.stratus.common.service.TCImageHeaderInfo;
import com.welletro.stratus.common.service.TCImageX86HeaderInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TCImageVersionParser {

	private TCImageVersionParser() {
		// Throwing here blocks instantiation even through reflection.
		throw new StratusUnsupportedOperationException(ExceptionResource.ThisClassIsACollectionOfStaticUtilityMethods);
	}
	
	static Logger logger = LoggerFactory.getLogger(Util.getInvokingClassName());	
	static int NVRAM_MAGIC = 1899246705; // its low 16 bits must match the eTypeValue of an x86 image
	
	/**
	 * Returns the header object that passed its check, with its derived fields set; if neither
	 * check passes, throws StratusException with UploadedImageIsNotAValidTCImage and code -1.
	 */
	public static TCImageHeaderInfo isTCImageValid(byte[] imageData) throws StratusException{
	    TCImageX86HeaderInfo info = new TCImageX86HeaderInfo(imageData);
	    boolean flag = isValidX86Image(info);
	    TCImageHeaderInfo infox86And86_64 = null;
	    if(flag){
	        infox86And86_64 =  parsePlatformForX86Image(info);
	    }else{
	        TCImageARMHeaderInfo info2 = new TCImageARMHeaderInfo(imageData);
	        flag = isValidARMImage(info2);
	        if(flag){
	            infox86And86_64 =  parsePlatformForARMImage(info2);
	        }else throw new StratusException(StratusExceptionResource.UploadedImageIsNotAValidTCImage, -1);
	    }
	    return infox86And86_64;
	}
	
	public static boolean isValidX86Image(TCImageX86HeaderInfo info){
		boolean isValid = false;
		// Only the low 16 bits of NVRAM_MAGIC are compared.
		int temp = NVRAM_MAGIC & 0xffff;
		if(info.geteTypeValue() == temp){// NVRAM_MAGIC value is actually used only for validation.
			isValid = true;
		}
		return isValid;
	}
	
	public static TCImageX86HeaderInfo parsePlatformForX86Image(TCImageX86HeaderInfo info){
	    // The OEM is bits 8 to 11 of eMachineVal and the hardware is bits 12 to 23. Example:
	    // 0xC103 gives OEM 1, which maps to OS code 30, and hardware 12, which with OS 30 maps to
	    // platform 61.
	    info.setOem((info.geteMachineVal() & 0xfff)>>8);
        int deviceOSType = getImageOEM(info.getOem());
        info.setHardware(((info.geteMachineVal()>>12) & 0xfff));
        info.setOs(deviceOSType);
        info.setPlatform(getImageHardware(info.getHardware(), deviceOSType));
	    return info;
	}
	
        public static TCImageARMHeaderInfo parsePlatformForARMImage(TCImageARMHeaderInfo info){
            // The OEM is the low 4 bits; the hardware is masked but not shifted, so it is a
            // multiple of 16, and of getImageHardware's cases only 48 (oemVal bits 0x30) can
            // match, giving 47, while every other ARM value maps to 0.
            info.setOem((info.getOemVal() & 0xf));
            int deviceOSType = getImageOEM(info.getOem());
            info.setHardware((info.getOemVal() & 0xf0));
            info.setOs(deviceOSType);
            info.setPlatform(getImageHardware(info.getHardware(), deviceOSType));
            return info;
        }

    public static boolean isValidARMImage(TCImageARMHeaderInfo info) {
		boolean isValid = true;
        // Valid only when the identifier is 0x5a and the start address is 0x1000.
        if((info.getIdentifierVal() != 0x5a) || (info.getSaddrVal() != 0x1000)){
            isValid = false;
        }
		return isValid;
	}
	
    public static String getTCImageVersion(TCImageHeaderInfo info) {
        // Get the thin client firmware version; OEM type 30 marks a Xen image.
        boolean isXen = false;
        // The raw OEM is mapped first, so a raw OEM of 1 (OS code 30) is what sets isXen.
        if(getImageOEM(info.getOem()) == 30)
            isXen = true;
        return getSysVersion(info.getBuildNumber(), isXen);
    }

    public static String getSysVersion(int buildNumber, boolean xen) {
	    
	        int buildNumberBak = buildNumber;
            if((buildNumber >= 7000000) && xen)
            {
                // Xen build numbers from 7000000 on are offset by 6000000
                buildNumber -= 6000000;
                
            }
            // parse build version
            int b5 = buildNumber % 100;
            // The number is split from the right into b5 (two digits), b4 (two), b3 (one), b2
            // (one) and b1 (all remaining digits). Example: 8012345 gives b1=8, b2=0, b3=1, b4=23,
            // b5=45, and because b5 is non-zero the result is "8.0_123.45".
            buildNumber /= 100;
            int b4 = buildNumber % 100;
            buildNumber /= 100;
            int b3 = buildNumber % 10;
            buildNumber /= 10;
            int b2 = buildNumber % 10;
            int b1 = buildNumber / 10;

            // adjust the minor version of older Xen builds
            if (xen && buildNumberBak < 8000000) {
                // The test uses buildNumberBak, the value before the offset. Example: Xen 7100500
                // becomes 1100500, giving b1=1, b2=1, b3=0, b4=5, b5=0; b2 becomes 6 and stays 6
                // because b3 is 0 and b4 is not above 30, so the result is "1.6_005".
                if (b2 == 0 && b3 > 0) {
                    b2 = 5;
                    b3 -= 1;
                } else if (b2 == 1) {
                    b2 = 6;
                    if (b3 > 0 || b4 > 30) {
                        b2 += 1;
                    }
                }
            } else if (b1 == 7 && b2 == 0) {
                    // Reached by non-Xen builds and by Xen builds from 8000000 on; a 7.0 build has
                    // b3 forced to 6, so 7012300 gives "7.0_623".
                    b3 = 6;
            }

            String imageVersion;
            if(b5 == 0){	// return 3 digit format.
                String b3str;
                int subver = b3 * 100 + b4;
                
                imageVersion = b1 + "." + b2 + "_" + (b3 * 100 + b4);

                // The sub-version b3*100+b4 is padded to three digits; it is at most 999, so it is
                // never wider.
                b3str = String.format("%03d", subver    );
                imageVersion = b1 + "." + b2 + "_" + b3str;
            }
            else{	// return 4 digit format.
                String b4str;
                String b5str;
                int subver = b3 * 100 + b4;
                b4str = String.format("%03d", subver);
                // b5 is padded to two digits, so 5 becomes "05".
                b5str = String.format("%02d", b5);
                    
                imageVersion = b1 + "." + b2 + "_" + b4str + "." + b5str;
            }
            return imageVersion;
    }
	
    /**
     * Raw OEM values other than 0, 1 and 4 map to 0.
     */
    public static int getImageOEM(int oem) {
        int imageOEM = 0;

        if (oem == 0)
            imageOEM = 9;
        else if (oem == 1)
            imageOEM = 30;
        else if (oem == 4)
            imageOEM = 36;

        return imageOEM;
    }

    /**
     * Hardware values 12 and 13 depend on the OS code from getImageOEM; unlisted values map to 0.
     */
    public static int getImageHardware(int hw, int oemVal) {
        int ret = 0;

        if (hw == 8)
            ret = 56;
        else if (hw == 9)
            ret = 62;
        else if (hw == 10)
            ret = 33;
        else if (hw == 11)
            ret = 40;
        else if (hw == 12) {
            if (oemVal == 36)
                ret = 71;
            else
                ret = 61;
        } else if (hw == 48)
            ret = 47;
        else if (hw == 13) {
            if (oemVal == 30)
                ret = 502;
            else
                ret = 72;
        } else
            ret = 0;

        return ret;
    }
}
