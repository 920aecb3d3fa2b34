/*
 * Applies the RC4 stream cipher: RC4_KEY.prepare runs the key schedule over a 256-entry state, and
 * the protected Encode makes keystream bytes and XORs them into the buffer in place. XOR with the
 * same keystream undoes itself, so Encode also decodes. The public overloads prepare a new key on
 * each call, so every message starts from the beginning of the keystream.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

//----------------------------------------------------------------------------//
public class RC4
{	
	public RC4(){}
	protected static byte[] Encode(byte[] arrDest, RC4_KEY key)
	{
		int v=0,i=0,j=0,t,k,a;
		i=key.x;
		j=key.y;
		int[]state=key.state;
		for(int n=0;n<arrDest.length;n++){
			i++;
			i=i%256;
			j=(state[i]+j)%256;
			t=state[i];
			state[i]=state[j];
			state[j]=t;
			k=(state[i]+state[j])%256;  		        
			v=state[k];  
			a=arrDest[n];
			arrDest[n]=(byte)(a^v);  
		} 
		// Saving i and j lets a later call with the same key continue the keystream where this one
		// stopped.
		key.x=i;
		key.y=j;	
		return arrDest;
	}
	public static byte[] Encode(byte[] arrIn, byte[] arrKey)
	{
		// Works on a copy, so the caller's array keeps its original bytes.
		byte[] arrDest=CPUtil.copy(arrIn);
		RC4_KEY key=new RC4_KEY();
		key.prepare(arrKey);
		Encode(arrDest,key);
		return arrDest;
	}
	public static byte[] Encode(String strIn,String strKey)
	{
		RC4_KEY key=new RC4_KEY();
		key.prepare(strKey);
		// getBytes already returns a new array in the default charset, so no copy is needed before
		// encoding in place.
		return Encode(strIn.getBytes(),key);     
	} 
	public static String Encode(byte[] arrIn, String strKey)
	{
		byte[] arrDest=CPUtil.copy(arrIn);
		RC4_KEY key=new RC4_KEY();
		key.prepare(strKey);
		Encode(arrDest,key);
		return new String(arrDest);
	}
	private static class RC4_KEY
	{
		protected int x;
		protected int y;
		protected int[] state;
		public RC4_KEY()
		{
			state=new int[256];
		}
		protected final void prepare(byte[] arrKey)
		{
			int i= 0, j=0, t, k, m;        
			int len=arrKey.length;
			for(i=0;i<256;i++){
				state[i]=i;
			}
			x = 0;        
			y = 0;    
			j = k = 0;
			for(i=0;i<256;i++){  
				// Masking with 0xff turns signed key bytes into the range 0 to 255.
				m = arrKey[ k ] & 0xff;
				j = (m + state[i] + j) %256 ;
				t = state[ i ];
				state[ i ] = state[ j ];
				state[ j ] = t;
				k++;
				k=k%len;
			}	  
		}
		
		protected final void prepare(String strKey)
		{
			int i= 0, j=0, t, k,m;        
			int len=strKey.length();
			for(i=0;i<256;i++){
				state[i]=i;   
			}        
			
			x = 0;        
			y = 0;        
			j = k = 0;    
			for(i=0;i<256;i++){    
				// Each char's full value enters the sum, so chars above 255 are not masked the way
				// key bytes are.
				m = strKey.charAt(k);
				j = (m + state[i] + j) %256 ;
				t = state[ i ];
				state[ i ] = state[ j ];
				state[ j ] = t;
				k++;
				k=k%len;
			}  
		}
	}
}
