package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * 점의 좌표(2차원)를 정수형으로 담아놓는 객체. C++/MFC의 POINT 구조체에 대응되는 클래스.
 *
 */
public class CPPoint
{
	public int x;
	public int y;
	
	public CPPoint() {
		x = 0; y = 0;
	}
	
	public CPPoint(int initX, int initY) {
		x = initX; y = initY;
	}
	
	public CPPoint(CPPoint src) {
		Copy(src);
	}
	
	public void Copy(CPPoint src) {
		x = src.x; y = src.y;
	}
	
	/**
	 * Casting truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2.
	 */
	public void Convert(CPPointF src) {
		x = (int)src.x; y = (int)src.y;
	}
	
	/**
	 * 좌표 x, y 를 문자열 "{x},{y}" 형식으로 반환한다.
	 * @return string
	 */
	@Override
	public String toString() {
		// For x=3, y=-4 this gives "3,-4".
		return CPUtil.Format("%d,%d",x,y);
	}
	/**
	 * 좌표 x, y를 CPPointF 객체로 생성해서 반환한다.
	 * @return CPPointF 객체
	 */
	public CPPointF toCPPointF() {
		return new CPPointF(x, y);
	}
	
	/**
	 * 좌표 x, y를 nMoveX, nMoveY만큼 이동시킨다.<br>
	 * code: x = x + nMoveX,  y = y + nMoveY
	 * @param nMoveX x가 이동될 값
	 * @param nMoveY y가 이동될 값
	 */
	public void Move(int nMoveX, int nMoveY) {
		x += nMoveX; y += nMoveY;
	}
	/**
	 * 좌표 x, y를 fScalingX, fScalingY 배율로 축소확대시킨다.<br>
	 * code: x = x * fScalingX, y = y * fScalingY
	 * @param fScalingX x가 축소확대될 값
	 * @param fScalingY y가 축소확대될 값
	 */
	public void Scale(double fScalingX, double fScalingY) {
		// Compound assignment truncates the double result: x=5 scaled by 1.5 gives 7.
		x *= fScalingX; y *= fScalingY;
	}
	
	/**
	 * (x, y)값이 같은지 비교하여 결과를 돌려준다.
	 * @param src 비교할 상대편 객체
	 */
	public boolean IsEqual(CPPoint src) {
		return (x == src.x && y == src.y);
	}
	
	/**
	 * CPPoint 배율 구현(나누기)
	 * @param f
	 * 	배율
	 * @return
	 * 	결과
	 */
	public CPPoint div(float f){
		// Result truncates toward zero; x=7 divided by 2 gives 3. Dividing by 0 yields infinity,
		// which casts to Integer.MAX_VALUE.
		return new CPPoint((int)(x / f), (int)(y / f));
	}
	
	public CPPoint div(float fX, float fY){
		return new CPPoint((int)(x / fX), (int)(y / fY));
	}
	
	/**
	 * CPPoint 배율 구현(곱하기)
	 * @param f
	 * 	배율
	 * @return
	 * 	결과
	 */
	public CPPoint mul(float f){
		return new CPPoint((int)(x * f), (int)(y * f));
	}
	
	public CPPoint mul(float fX, float fY){
		return new CPPoint((int)(x * fX), (int)(y * fY));
	}
	
	public static CPPoint Add(CPPoint pt1, CPPoint pt2) {
		CPPoint ptRes = new CPPoint();
		// Plain int addition, which wraps on overflow.
		ptRes.x = pt1.x + pt2.x;
		ptRes.y = pt1.y + pt2.y;
		return ptRes;
	}
	
	public static CPPoint Sub(CPPoint pt1, CPPoint pt2) {
		CPPoint ptRes = new CPPoint();
		ptRes.x = pt1.x - pt2.x;
		ptRes.y = pt1.y - pt2.y;
		return ptRes;
	}
}
